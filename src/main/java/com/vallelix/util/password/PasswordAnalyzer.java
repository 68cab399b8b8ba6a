package com.vallelix.util.password;

/**
 * Rates a new password with the PasswordScorer (0 to 100) and tells whether it may be used.
 */
public class PasswordAnalyzer {
    public static final int MIN_LENGTH = 8;

    public enum Strength {
        TOO_SHORT,
        WEAK,
        MEDIUM,
        STRONG,
        VERY_STRONG
    }

    private final PasswordScorer scorer;

    public PasswordAnalyzer(PasswordScorer scorer) {
        this.scorer = scorer;
    }

    public int getScore(String password) {
        if (password == null || password.length() < MIN_LENGTH) return 0;
        return scorer.score(password);
    }

    public Strength getStrength(String password) {
        if (password == null || password.length() < MIN_LENGTH) return Strength.TOO_SHORT;
        int score = scorer.score(password);
        if (score < 40) return Strength.WEAK;
        if (score < 60) return Strength.MEDIUM;
        if (score < 80) return Strength.STRONG;
        return Strength.VERY_STRONG;
    }

    /** Long enough and at least of medium strength. */
    public boolean isAcceptable(String password) {
        return getStrength(password).compareTo(Strength.MEDIUM) >= 0;
    }
}
