/*
 * Prints what a Guava HashMultimap keeps when the same key and value are put repeatedly. How many
 * of the four equal-looking Concepts survive depends on Concept's equals and hashCode.
 */
package ruc.irm.similarity.word.hownet;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

import ruc.irm.similarity.word.hownet2.concept.Concept;

public class ConceptTest {

	public static void main(String[] args) {
		Multimap<String, Concept> CONCEPTS = HashMultimap.create();
		CONCEPTS.put("打", new Concept("打", "V", "TakeOutOfWater|捞起"));
		CONCEPTS.put("打", new Concept("打", "V", "TakeOutOfWater|捞起"));
		CONCEPTS.put("打", new Concept("打", "V", "TakeOutOfWater|捞起"));
		CONCEPTS.put("打", new Concept("打", "V", "TakeOutOfWater|捞起"));
		Collection<Concept> collection = CONCEPTS.get("打");
		for (Concept c : collection) {
			System.out.println(c);
		}

		// Each key-value pair is stored at most once, so the three puts of 1 collapse and this
		// prints 1 and 2.
		Multimap<String, Integer> map = HashMultimap.create();
		map.put("打", 1);
		map.put("打", 1);
		map.put("打", 1);
		map.put("打", 2);
		Collection<Integer> cc = map.get("打");
		for (Integer i : cc) {
			System.out.println(i);
		}
		

	}
}
