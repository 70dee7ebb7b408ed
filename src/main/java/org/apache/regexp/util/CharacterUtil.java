/*
 * Answers Java-identifier character tests by delegating to java.lang.Character when its
 * isJavaIdentifierStart, isJavaIdentifierPart and isIdentifierIgnorable methods are found through
 * reflection, and otherwise by falling back to checks built from isLetter, isDigit and getType
 * categories. The static initializer sets the flag once at class load, and every public method
 * reads it to choose a path.
 */
package org.apache.regexp.util;

/**
 * Provides access to {@link java.lang.Character} methods in platforms where they are available.
 *
 */
public class CharacterUtil {

    /**
     * True selects the hand-written fallback checks, false selects direct delegation to Character.
     */
    private static boolean IS_OSGI_MIN;

    static Class characterClass = null;

    static {
        if (characterClass == null) {
            try {
                characterClass = Class.forName("java.lang.Character");
            } catch (ClassNotFoundException e) {
                // Rethrowing as an Error makes loading this class fail rather than leaving the
                // flag unset.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Any exception from getMethod, not only a missing method, sets the flag and selects the
        // fallback.
        try {
            characterClass.getMethod("isJavaIdentifierStart", new Class[] { Character.TYPE });
            characterClass.getMethod("isJavaIdentifierPart", new Class[] { Character.TYPE });
            characterClass.getMethod("isIdentifierIgnorable", new Class[] { Character.TYPE });
            IS_OSGI_MIN = false;
        } catch (Exception e) {
            IS_OSGI_MIN = true;
        }

    }

    public static boolean isIdentifierIgnorable(char ch) {
        if (IS_OSGI_MIN) {
            // The fallback counts three fixed code ranges plus FORMAT characters as ignorable; tab
            // (0x0009) sits between the first two ranges and is not FORMAT, so it returns false.
            if (0x0000 <= ch && ch <= 0x0008)
                return true;
            if (0x000E <= ch && ch <= 0x001B)
                return true;
            if (0x007F <= ch && ch <= 0x009F)
                return true;
            else {
                if (Character.getType(ch) == Character.FORMAT)
                    return true;
                else
                    return false;
            }
        } else {
            return Character.isIdentifierIgnorable(ch);
        }

    }

    public static boolean isJavaIdentifierStart(char ch) {
        if (IS_OSGI_MIN) {
            // For example, '$' is CURRENCY_SYMBOL and returns true here, while '1' matches no test
            // and returns false.
            if (Character.isLetter(ch))
                return true;
            int charclass = Character.getType(ch);
            if (charclass == Character.LETTER_NUMBER)
                return true;
            if (charclass == Character.CURRENCY_SYMBOL)
                return true;
            if (charclass == Character.CONNECTOR_PUNCTUATION)
                return true;
        } else {
            return Character.isJavaIdentifierStart(ch);
        }
        return false;
    }

    public static boolean isJavaIdentifierPart(char ch) {
        if (IS_OSGI_MIN) {
            if (Character.isLetter(ch))
                return true;
            int charclass = Character.getType(ch);
            if (charclass == Character.CURRENCY_SYMBOL)
                return true;
            if (charclass == Character.CONNECTOR_PUNCTUATION)
                return true;
            // Unlike the start test, digits pass, so '1' returns true.
            if (Character.isDigit(ch))
                return true;
            if (charclass == Character.LETTER_NUMBER)
                return true;
            if (charclass == Character.COMBINING_SPACING_MARK)
                return true;
            if (charclass == Character.NON_SPACING_MARK)
                return true;
            if (CharacterUtil.isIdentifierIgnorable(ch))
                return true;
        } else {
            return Character.isJavaIdentifierPart(ch);
        }
        return false;
    }

}
