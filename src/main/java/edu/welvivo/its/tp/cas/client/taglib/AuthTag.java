/*
 * Subclass that adds nothing of its own, so the CAS client's AuthTag can be referred to from this
 * package.
 */
package edu.welvivo.its.tp.cas.client.taglib;

public class AuthTag extends edu.yale.its.tp.cas.client.taglib.AuthTag {}
