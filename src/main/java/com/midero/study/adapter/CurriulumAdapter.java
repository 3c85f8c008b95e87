/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.midero.study.adapter;

public class CurriulumAdapter {
}
