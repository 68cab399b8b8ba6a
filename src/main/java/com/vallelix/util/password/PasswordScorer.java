/*
 * Rates a password from 0 to 100. It adds bonuses for length and for mixing upper case, lower
 * case, digits and symbols, then subtracts penalties for single-class passwords, repeated
 * characters, adjacent characters of the same class and runs of consecutive character codes. score
 * calls every other method, and each of those is a stateless pass over its string argument. A
 * score above 30 is capped at 30 unless the password has both cases and a non-letter, and the
 * final value is clamped to 0..100.
 */
package com.vallelix.util.password;

import java.util.HashMap;
import java.util.Map;

public class PasswordScorer {

    PasswordScorer() {}

    int score(String password) {

        int length = password.length();
        // Characters other than the first and last; empty at two characters or fewer, so digits
        // and symbols at either end earn no middle bonus.
        String middleString = length > 2 ? password.substring(1, length - 1) : "";
        int numberUpperCase = countInRange(password, 'A', 'Z');
        int numberLowerCase = countInRange(password, 'a', 'z');
        int numberOfChars = numberUpperCase + numberLowerCase;
        int numberDigits = countInRange(password, '0', '9');
        // Counts every character that is not an ASCII letter, digits included; it only feeds the
        // cap near the end, not the symbol bonus.
        int symbols = length - numberOfChars;

        // Four points per character, so "Abc1" starts at 16.
        int score = length * 4;

        //Upper case letters
        if ( (numberUpperCase > 0) && (numberUpperCase < length) ) {
            // Rewards the characters that are not upper case, only when cases are mixed; for
            // "Abc1" that adds (4 - 1) * 2 = 6.
            score += (length - numberUpperCase) * 2;
        }

        //Lower case letters
        if ( (numberLowerCase > 0) && (numberLowerCase < length) ) {
            score += (length - numberLowerCase) * 2;
        }

        //Numbers
        if ( (numberDigits > 0) && (numberDigits < length) ) {
            score += numberDigits * 4;
        }

        //Symbols
        int symbolsNumber = symbolsCount(password);
        // symbolsCount excludes digits and space characters, unlike the symbols variable.
        score += symbolsNumber * 6;

        //Middle
        score += (symbolsCount(middleString) + countInRange(middleString, '0', '9')) * 2;

        //Password requirements
        int requirements = 0;
        // Five conditions are tallied; the bonus below applies only when at least four hold.
        if ( length >= 10 ) {
            requirements++;
        }
        if  ( (numberUpperCase > 0) && (numberUpperCase < length) ) {
            requirements++;
        }
        if  ( (numberLowerCase > 0) && (numberLowerCase < length) ) {
            requirements++;
        }
        if  ( (numberDigits > 0) && (numberDigits < length) ) {
            requirements++;
        }
        if  ( symbolsNumber > 0 ) {
            requirements++;
        }
        if ( requirements > 3 ) {
            score += requirements * 2;
        }

        //Only letters
        if ( numberOfChars == length ) {
            // A password made only of ASCII letters, or only of digits, loses one point per
            // character.
            score -= length;
        }

        //Only digits
        if  (numberDigits == length ) {
            score -= length;
        }

        //Repeat characters
        score -= calculateRepeatedCharactersPenalty(password);

        //Consecutive characters of the same type
        score -= countSameTypeConsecutiveCharacters(password) * 2;

        //Sequential UTF characters
        score -= countUTFSequentialCharacters(password) * 3;

        // The cap is skipped only when the password has both cases and at least one character that
        // is not an ASCII letter.
        if ( score > 30 && ( numberUpperCase == 0 || numberLowerCase == 0 || symbols == 0 ) ) {
            score = 30;
        }
        score = Math.max(score, 0);
        score = Math.min(score, 100);

        return score;
    }

    /**
     * Each repeat costs 1, plus 2 per earlier occurrence, plus 2 per identical character directly
     * before it; in "aaa" the second a costs 1 + 2 + 2 = 5 and the third 1 + 4 + 4 = 9, giving 14.
     */
    int calculateRepeatedCharactersPenalty(String password) {
        Map<Character,Integer> dictionary = new HashMap<>();
        int repeatedCharactersPenalty = 0;
        for (int i = 0; i < password.length(); i++) {
            char currentChar = password.charAt(i);
            if (dictionary.containsKey(currentChar)) {
                int sequenceRepeatedCharacters = 0;
                for (int j = i - 1; (j >= 0) && (password.charAt(j) == currentChar); j--) {
                    sequenceRepeatedCharacters += 2;
                }
                repeatedCharactersPenalty += 1 + (dictionary.get(currentChar) * 2) + sequenceRepeatedCharacters;
                dictionary.put(currentChar, dictionary.get(currentChar) + 1);
            } else {
                dictionary.put(currentChar, 1);
            }
        }
        return repeatedCharactersPenalty;
    }

    /**
     * Uses Unicode case and digit tests; other characters leave previousWasOfType unchanged, so
     * "a!b" still counts one lower-case pair.
     */
    int countSameTypeConsecutiveCharacters(String password) {
        CharacterTypes previousWasOfType = CharacterTypes.NONE;
        int consecutiveCharacters = 0;

        for (int i = 0; i < password.length(); i++) {
            char currentChar = password.charAt(i);
            if (Character.isUpperCase(currentChar)) {
                consecutiveCharacters += previousWasOfType == CharacterTypes.UPPERCASE ? 1 : 0;
                previousWasOfType = CharacterTypes.UPPERCASE;
            }
            else if (Character.isLowerCase(currentChar)) {
                consecutiveCharacters += previousWasOfType == CharacterTypes.LOWERCASE ? 1 : 0;
                previousWasOfType = CharacterTypes.LOWERCASE;
            }
            else if (Character.isDigit(currentChar)) {
                consecutiveCharacters += previousWasOfType == CharacterTypes.NUMBER ? 1 : 0;
                previousWasOfType = CharacterTypes.NUMBER;
            }
        }

        return consecutiveCharacters;
    }

    /**
     * A run's first pair only sets its direction, so "abcd" yields 2; a break resets to
     * NOT_SEQUENTIAL without rechecking the breaking pair, so in "abcb" the falling pair c-b
     * starts no run.
     */
    int countUTFSequentialCharacters(String password) {
        int sequentialCharacters = 0;
        UTFOrderDirection useOrder = UTFOrderDirection.NOT_SEQUENTIAL;

        for (int i = 1; i < password.length(); i++ ) {
            char chPrevious = password.charAt(i - 1);
            char chNext = password.charAt(i);
            switch (useOrder) {
                case NOT_SEQUENTIAL:
                    if ( chNext == chPrevious + 1 ) {
                        useOrder = UTFOrderDirection.INCREASING;
                    } else if ( chNext == chPrevious - 1 ) {
                        useOrder = UTFOrderDirection.DECREASING;
                    }
                    break;

                case INCREASING:
                    if ( chNext == chPrevious + 1 ) {
                        sequentialCharacters++;
                    } else {
                        useOrder = UTFOrderDirection.NOT_SEQUENTIAL;
                    }
                    break;

                case DECREASING:
                    if ( chNext == chPrevious - 1 ) {
                        sequentialCharacters++;
                    } else {
                        useOrder = UTFOrderDirection.NOT_SEQUENTIAL;
                    }
                    break;
            }
        }

        return sequentialCharacters;
    }

    /**
     * Bounds are inclusive and compared as char code values.
     */
    int countInRange(String str, char min, char max) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if ( ch >= min && ch <= max) {
                count++;
            }
        }
        return count;
    }

    int symbolsCount(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Unicode letters, digits and space characters are excluded, so spaces and accented
            // letters are not symbols.
            if ( !Character.isLetterOrDigit(ch) && !Character.isSpaceChar(ch) ) {
                count++;
            }
        }
        return count;
    }

    /**
     * NONE is the starting state, so the first character never forms a pair.
     */
    enum CharacterTypes {
        NONE,
        UPPERCASE,
        LOWERCASE,
        NUMBER
    }

    enum UTFOrderDirection {
        NOT_SEQUENTIAL,
        INCREASING,
        DECREASING
    }
}
