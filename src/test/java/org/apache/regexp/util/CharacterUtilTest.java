package org.apache.regexp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Tests both branches of {@link CharacterUtil}: the hand-on to {@link java.lang.Character} and
 * the hand-written category checks.
 */
public class CharacterUtilTest {

    @Test
    public void isIdentifierIgnorable() {
        assertTrue(CharacterUtil.isIdentifierIgnorable('\u0000'));
        assertTrue(CharacterUtil.isIdentifierIgnorable('\u00AD'));
        assertFalse(CharacterUtil.isIdentifierIgnorable('\t'));
    }

    @Test
    public void isJavaIdentifierStart() {
        assertTrue(CharacterUtil.isJavaIdentifierStart('a'));
        assertTrue(CharacterUtil.isJavaIdentifierStart('$'));
        assertFalse(CharacterUtil.isJavaIdentifierStart('1'));
    }

    @Test
    public void isJavaIdentifierPart() {
        assertTrue(CharacterUtil.isJavaIdentifierPart('1'));
        assertTrue(CharacterUtil.isJavaIdentifierPart('\u0300'));
        assertFalse(CharacterUtil.isJavaIdentifierPart('-'));
    }

    @Test
    public void handWrittenChecksAgreeWithCharacter() throws Exception {
        Field flag = CharacterUtil.class.getDeclaredField("IS_OSGI_MIN");
        flag.setAccessible(true);
        boolean former = flag.getBoolean(null);
        flag.setBoolean(null, true);
        try {
            for (int i = 0; i <= 0xFFFF; i++) {
                char ch = (char) i;
                String at = Integer.toHexString(i);
                assertEquals(at, Character.isIdentifierIgnorable(ch), CharacterUtil.isIdentifierIgnorable(ch));
                assertEquals(at, Character.isJavaIdentifierStart(ch), CharacterUtil.isJavaIdentifierStart(ch));
                assertEquals(at, Character.isJavaIdentifierPart(ch), CharacterUtil.isJavaIdentifierPart(ch));
            }
        } finally {
            flag.setBoolean(null, former);
        }
    }

}
