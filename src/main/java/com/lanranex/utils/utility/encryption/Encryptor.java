/*
 * Prints the CryptUtil encryption of the first command-line argument to standard output.
 */
package com.lanranex.utils.utility.encryption;

import com.bellatix.utils.util.helper.CryptUtil;

public class Encryptor {
	
	public static void main(String[] args) throws Exception {
		
		String password = args[0];
		System.out.println(CryptUtil.encrypt(password));
		
		
	}

}
