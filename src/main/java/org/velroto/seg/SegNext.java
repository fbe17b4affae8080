/*
 * Holds an empty entry point, so running it does nothing.
 */
package org.velroto.seg;

public class SegNext{
	public static void main(String[] args) {
	}
}
