package com.midero.tools.lianzi.util;

import android.graphics.Point;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the character-writing screens.
 */
public class WritingUtil {
    /** The size of the last measured writing view, in pixels. */
    public static int width;
    public static int height;

    /** A character as it goes into an address (UTF-8, percent-encoded). */
    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stroke data from the server, each stroke a list of [x, y] pairs, as lists of points. Pairs
     * with fewer than two numbers are skipped; null gives an empty list.
     */
    public static List<List<Point>> extractFrameOrFill(List<List<List<Integer>>> strokes) {
        List<List<Point>> result = new ArrayList<>();
        if (strokes == null) {
            return result;
        }
        for (List<List<Integer>> stroke : strokes) {
            List<Point> points = new ArrayList<>();
            for (List<Integer> pair : stroke) {
                if (pair != null && pair.size() >= 2) {
                    points.add(new Point(pair.get(0), pair.get(1)));
                }
            }
            result.add(points);
        }
        return result;
    }
}
