package com.lanranex.utils.utility.encryption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.utils.util.helper.CryptUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class EncryptorTest {

    @Test
    void printsTextThatDecryptsBack() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Encryptor.main(new String[] {"s3cret"});
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString().trim();

        assertNotEquals("s3cret", printed);
        assertTrue(printed.matches("\\p{Graph}+"), printed);
        assertEquals("s3cret", CryptUtil.decrypt(printed));
    }

    @Test
    void decryptingTextThatWasNeverEncryptedThrows() {
        assertThrows(Exception.class, () -> CryptUtil.decrypt("s3cret"));
        assertThrows(Exception.class, () -> CryptUtil.decrypt("bm90IGVuY3J5cHRlZCBhdCBhbGwsIGp1c3QgdGV4dA=="));
    }
}
