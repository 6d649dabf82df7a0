/*
 * Non-abstract subclass of GeneratedCategorySolrSearchProfile with an empty body; all behaviour is
 * inherited.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public class CategorySolrSearchProfile extends GeneratedCategorySolrSearchProfile
{
}
