// Stand-in for the backend's e-book store: a publisher's EPUB is kept in the Storage stand-in with its content documents
// encrypted (AES-128-CBC, IV first) under a content key of the book's own, which the backend wraps for each reader
// as the reader unwraps it (AES-CBC, IV first, under PBKDF2-HMAC-SHA256 of the uid with the reader's salt).
package com.google.firebase.functions.backend;

import app.reader.ReaderConstantsKt;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.util.encoders.Hex;

public final class Books {
    private static final String AES128_CBC = "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Content keys by the gs:// URL of the book they encrypt. */
    private static final Map<String, byte[]> KEYS = new ConcurrentHashMap<>();

    private Books() {}

    /** The Storage object of a book file (books/<file> in the app's bucket). */
    static StorageReference object(FirebaseApp app, String file) { return FirebaseStorage.getInstance(app).getReference("books/" + file); }

    /**
     * Stores the EPUB as books/<file>: every resource but mimetype, META-INF/ and the package document is encrypted
     * under a new content key and listed in META-INF/encryption.xml. Gives the stored bytes.
     */
    public static byte[] publish(FirebaseApp app, String file, byte[] epub) throws IOException, GeneralSecurityException {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        Map<String, byte[]> entries = new java.util.LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(epub))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (!e.isDirectory()) entries.put(e.getName(), in.readAllBytes());
        }
        Matcher rootfile = Pattern.compile("full-path=\"([^\"]+)\"").matcher(new String(entries.get("META-INF/container.xml"), StandardCharsets.UTF_8));
        String opf = rootfile.find() ? rootfile.group(1) : "";
        StringBuilder encryption = new StringBuilder("<encryption xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" xmlns:enc=\"http://www.w3.org/2001/04/xmlenc#\">");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                String name = e.getKey();
                boolean plain = name.equals("mimetype") || name.startsWith("META-INF/") || name.equals(opf);
                zip.putNextEntry(new ZipEntry(name));
                zip.write(plain ? e.getValue() : aes(key, e.getValue()));
                if (!plain) encryption.append("<enc:EncryptedData><enc:EncryptionMethod Algorithm=\"").append(AES128_CBC)
                        .append("\"/><enc:CipherData><enc:CipherReference URI=\"").append(name).append("\"/></enc:CipherData></enc:EncryptedData>");
            }
            zip.putNextEntry(new ZipEntry("META-INF/encryption.xml"));
            zip.write(encryption.append("</encryption>").toString().getBytes(StandardCharsets.UTF_8));
        }
        StorageReference ref = object(app, file);
        FirebaseStorage.put(ref.toString(), out.toByteArray());
        KEYS.put(ref.toString(), key);
        return out.toByteArray();
    }

    /** The content key of the stored book file, wrapped for the reader with this uid (hex), or null when none is stored. */
    static String wrappedKey(FirebaseApp app, String file, String uid) throws GeneralSecurityException {
        byte[] key = KEYS.get(object(app, file).toString());
        if (key == null) return null;
        PBEKeySpec spec = new PBEKeySpec(uid.toCharArray(), ReaderConstantsKt.getKEY_DERIVATION_SALT(), 100000, 128);
        byte[] wrapping = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return Hex.toHexString(aes(wrapping, key));
    }

    private static byte[] aes(byte[] key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] result = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, result, 0, 16);
        System.arraycopy(sealed, 0, result, 16, sealed.length);
        return result;
    }
}
