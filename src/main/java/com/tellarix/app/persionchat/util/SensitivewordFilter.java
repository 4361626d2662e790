package com.tellarix.app.persionchat.util;

import android.content.Context;

import java.util.Map;

/**
 * Masks sensitive words in a text, walking the word tree (DFA) that SensitiveWordInit builds from
 * the asset filereader.txt. Without that asset no word is masked.
 */
public class SensitivewordFilter {

    /** Shortest match. */
    public static final int minMatchTYpe = 1;
    /** Longest match. */
    public static final int maxMatchType = 2;

    @SuppressWarnings("rawtypes")
    private final Map sensitiveWordMap;

    public SensitivewordFilter(Context context) {
        // A null map makes replaceSensitiveWord return the text unchanged.
        sensitiveWordMap = new SensitiveWordInit().initKeyWord(context);
    }

    /**
     * Replaces every sensitive word in txt with replaceChar repeated to the word's length.
     */
    public String replaceSensitiveWord(String txt, int matchType, String replaceChar) {
        if (txt == null || sensitiveWordMap == null) {
            return txt;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < txt.length()) {
            // After a match the scan resumes past the whole word, so matches never overlap.
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                for (int j = 0; j < length; j++) {
                    // replaceChar is appended once per masked character, so "**" over a
                    // 3-character word gives 6 characters.
                    result.append(replaceChar);
                }
                i += length;
            } else {
                result.append(txt.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    /**
     * @return the length of the sensitive word starting at beginIndex, 0 when none starts there
     */
    @SuppressWarnings("rawtypes")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        int matchFlag = 0;
        int wordLength = 0;
        Map nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            // Tree keys are looked up as boxed Character values, so the tree must be keyed by
            // Character, not String.
            nowMap = (Map) nowMap.get(txt.charAt(i));
            if (nowMap == null) {
                break;
            }
            matchFlag++;
            // Only nodes whose isEnd is the string "1" end a word. With words "ab" and "abc" in
            // "abcd", shortest match returns 2 and longest returns 3.
            if ("1".equals(nowMap.get("isEnd"))) {
                wordLength = matchFlag;
                if (matchType == minMatchTYpe) {
                    break;
                }
            }
        }
        // A path that never reaches a word end returns 0, and that character is copied unchanged.
        return wordLength;
    }
}
