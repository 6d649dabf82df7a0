/*
 * Abstract subclass of GeneratedAbstractSolrSearchProfile declaring nothing; all its behaviour
 * comes from that parent.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public abstract class AbstractSolrSearchProfile extends GeneratedAbstractSolrSearchProfile
{
}
