/*
 * Adds nothing to BasePo; all its fields and methods come from there.
 */
package com.brabevel.knowledgebase.po;

public class Person extends BasePo {
}
