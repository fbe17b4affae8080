/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 */
package fr.improve.struts.taglib.layout.skin;

public class Skin {
}
