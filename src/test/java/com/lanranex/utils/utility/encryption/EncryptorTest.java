/*
 * Checks that the Encryptor tool prints an encrypted form of its argument that CryptUtil.decrypt
 * turns back into the original, and that decrypt throws on input it didn't produce.
 */
package com.lanranex.utils.utility.encryption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.utils.util.helper.CryptUtil;
import com.lanranex.utils.utility.StandardStreams;

import org.junit.jupiter.api.Test;

class EncryptorTest {

    @Test
    void printsTextThatDecryptsBack() throws Exception {
        String printed = StandardStreams.run("", () -> Encryptor.main(new String[] {"s3cret"})).trim();

        assertNotEquals("s3cret", printed);
        // After trimming the line end, the printed form is one run of visible characters with no
        // spaces.
        assertTrue(printed.matches("\\p{Graph}+"), printed);
        assertEquals("s3cret", CryptUtil.decrypt(printed));
    }

    @Test
    void decryptingTextThatWasNeverEncryptedThrows() {
        assertThrows(Exception.class, () -> CryptUtil.decrypt("s3cret"));
        // Valid Base64 alone is not enough: text that was never encrypted still throws.
        assertThrows(Exception.class, () -> CryptUtil.decrypt("bm90IGVuY3J5cHRlZCBhdCBhbGwsIGp1c3QgdGV4dA=="));
    }
}
