/*
 * Non-abstract subclass of GeneratedConditionalSolrSort declaring no members; everything comes
 * from the parent.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public class ConditionalSolrSort extends GeneratedConditionalSolrSort
{
}
