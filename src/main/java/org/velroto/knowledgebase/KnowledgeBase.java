/*
 * Contains only an empty entry point, so running it does nothing.
 */
package org.velroto.knowledgebase;

public class KnowledgeBase {

	public static void main(String[] args) {
	}

}
