/*
 * Declares an entry point whose main method has an empty body, so running it returns at once.
 */
package org.velroto.server;

public class QueryServer{
	public static void main(String[] args)throws Exception {
		
	}
	
}
