/*
 * Tests ValidationUtils. An email needs a name before the @, a dotted domain and no spaces. A
 * password passes from eight characters.
 */
package com.vallelix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void emailNeedsANameAnAtAndADomainWithoutSpaces() {
        assertTrue(ValidationUtils.isValidEmail("anna@example.org"));
        // Fails because no name comes before the @.
        assertFalse(ValidationUtils.isValidEmail("@example.org"));
        assertFalse(ValidationUtils.isValidEmail("anna@example"));
        // An empty label before the dot also fails.
        assertFalse(ValidationUtils.isValidEmail("anna@.org"));
        assertFalse(ValidationUtils.isValidEmail("anna smith@example.org"));
    }

    @Test
    public void passwordNeedsEightCharacters() {
        assertTrue(ValidationUtils.isValidPassword("12345678"));
        // Seven characters fail, so eight is the lower bound.
        assertFalse(ValidationUtils.isValidPassword("1234567"));
    }
}
