/*
 * Abstract subclass of GeneratedAbstractSolrSortCondition with an empty body; everything is
 * inherited.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public abstract class AbstractSolrSortCondition extends GeneratedAbstractSolrSortCondition
{
}
