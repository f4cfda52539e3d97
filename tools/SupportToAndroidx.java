// Build step (run by exec-maven-plugin before tools/android-res.sh unzips the AARs): rewrites an AAR built on the
// old Android support library to the AndroidX names, as Android's own build does for such libraries: the classes
// of its classes.jar through ASM's ClassRemapper, and the class names in its res XML (view tags such as
// android.support.v7.widget.Toolbar). The AAR is rewritten in place; one without support-library names is left as is.
// usage: java -cp asm.jar:asm-commons.jar tools/SupportToAndroidx.java <aar>...
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class SupportToAndroidx {

    /** The support-library names the rewritten AARs use (ucrop 2.2.0's, read with javap), by prefix. */
    private static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };
    /**
     * Matches a dotted support class name in res XML text up to the first character that is not a
     * letter, digit, underscore or dot, so in <android.support.v7.widget.Toolbar ...> the space
     * ends the match.
     */
    private static final Pattern XML_NAME = Pattern.compile("android\\.support\\.[A-Za-z0-9_.]+");

    /**
     * The first prefix in NAMES that the slash-separated name starts with is swapped and the rest
     * kept: android/support/v7/app/AppCompatActivity becomes
     * androidx/appcompat/app/AppCompatActivity, and android/support/v4/app/FragmentActivity goes
     * through the Fragment prefix to androidx/fragment/app/FragmentActivity.
     */
    static String androidx(String name) {
        for (String[] n : NAMES) {
            if (name.startsWith(n[0])) return n[1] + name.substring(n[0].length());
        }
        // A support name with no entry stops the whole run rather than being written out unmapped,
        // and names outside android/support/ pass through unchanged.
        if (name.startsWith("android/support/")) throw new IllegalStateException("no AndroidX name for " + name);
        return name;
    }

    /**
     * ClassRemapper calls this for every class name the class mentions, so java/lang/Object and
     * the like come back as they are.
     */
    private static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String internalName) {
            return androidx(internalName);
        }
    };

    public static void main(String[] args) throws IOException {
        for (String aar : args) {
            Path path = Path.of(aar);
            byte[] rewritten = rewriteZip(Files.readAllBytes(path));
            if (rewritten != null) {
                // The AAR is only overwritten, by moving a temporary file beside it, after the
                // whole new zip is built, and an AAR that rewriteZip returns null for is not
                // written at all.
                Path temp = Files.createTempFile(path.getParent(), "androidx", ".aar");
                Files.write(temp, rewritten);
                Files.move(temp, path, StandardCopyOption.REPLACE_EXISTING);
                System.out.println("support library names mapped to AndroidX: " + path.getFileName());
            }
        }
    }

    /** The zip with its entries rewritten, or null when none of them changed. */
    private static byte[] rewriteZip(byte[] zip) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean changed = false;
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip));
             ZipOutputStream zipOut = new ZipOutputStream(out)) {
            // Each entry is copied into a fresh ZipEntry carrying only its name, so every entry is
            // compressed anew.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                byte[] rewritten = entry.isDirectory() ? null : rewrite(entry.getName(), bytes);
                changed |= rewritten != null;
                zipOut.putNextEntry(new ZipEntry(entry.getName()));
                zipOut.write(rewritten != null ? rewritten : bytes);
                zipOut.closeEntry();
            }
        }
        // If no entry changed, null lets the caller keep the original bytes.
        return changed ? out.toByteArray() : null;
    }

    private static byte[] rewrite(String name, byte[] bytes) throws IOException {
        // A nested jar such as classes.jar is rewritten recursively, and null means it is copied
        // unchanged.
        if (name.endsWith(".jar")) return rewriteZip(bytes);
        if (name.endsWith(".class")) {
            // ISO-8859-1 maps each byte to one char, so the ASCII names in the constant pool can
            // be searched without decoding errors, and a class without android/support/ is kept
            // byte for byte.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (!text.contains("android/support/")) return null;
            // With flags 0, ASM recomputes neither max stack sizes nor frames. Only names change,
            // so the input's are kept, remapped.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(writer, REMAPPER), 0);
            return writer.toByteArray();
        }
        if (name.startsWith("res/") && name.endsWith(".xml")) {
            String text = new String(bytes, StandardCharsets.UTF_8);
            Matcher names = XML_NAME.matcher(text);
            if (!names.find()) return null;
            // Example: android.support.v7.widget.Toolbar becomes
            // android/support/v7/widget/Toolbar, then androidx/appcompat/widget/Toolbar, then
            // androidx.appcompat.widget.Toolbar.
            return names.replaceAll(m -> androidx(m.group().replace('.', '/')).replace('/', '.')).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }
}
