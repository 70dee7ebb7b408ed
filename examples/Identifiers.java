/*
 * Checks each command-line argument with CharacterUtil, needing an identifier-start first
 * character and identifier-part characters after it, then prints a verdict.
 */
import org.apache.regexp.util.CharacterUtil;

/**
 * Prints, for each argument, whether it is a Java identifier.
 */
public class Identifiers {

    public static void main(String[] args) {
        for (String arg : args) {
            // An empty argument is never an identifier, and the loop stops at the first failing
            // character.
            boolean ok = !arg.isEmpty() && CharacterUtil.isJavaIdentifierStart(arg.charAt(0));
            for (int i = 1; ok && i < arg.length(); i++) {
                ok = CharacterUtil.isJavaIdentifierPart(arg.charAt(i));
            }
            System.out.println("\"" + arg + "\": " + (ok ? "identifier" : "not an identifier"));
        }
    }

}
