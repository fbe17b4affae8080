package com.brabevel.knowledgebase.po;

/**
 * An empty class: no fields, methods or constructor of its own.
 */
public class BasePo {
}
