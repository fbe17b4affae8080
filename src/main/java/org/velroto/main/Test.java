/*
 * Prints the outcome of small Java checks: boxed versus primitive equality, a static counter, a
 * caught exception, switch fall-through, character indexing and string joining.
 */
package org.velroto.main;

import java.io.IOException;

public class Test {
	public static int r = 0;

	public static void main(String[] args) throws IOException {
		Integer t1 = new Integer(3);
		Integer t2 = new Integer(3);
		int s1 = 3;
		int s2 = 3;
		// Two separate Integer objects compare by reference and print false, while the next line
		// unboxes t1 and prints true.
		System.out.println(t1 == t2);
		System.out.println(s1 == t1);
		System.out.println(++r);
		
		try {
            throw new Exception();
        } catch (Exception e) {
            System.out.println("Caught in main()");
            System.out.println("nothing");
        }
		char c = 'a';
        switch (c) {
        // There is no break, so 'a' prints "a" and then falls through to "default".
        case 'a':
            System.out.println("a");
        default:
            System.out.println("default");
        }
        
    	String s = "Jessica ";
    	c = s.charAt(6);
    	System.out.println(c);
    	
    	 String str1 = new String("Hello"), 
                str2 = new String("there"),
                str3 = new String("0");
         str1 = str2 + str3;
	}

	public int count(char c, int i, double d) {
        return c * (int) d;
    }
}
