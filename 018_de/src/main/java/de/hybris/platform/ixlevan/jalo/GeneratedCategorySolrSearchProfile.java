package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type CategorySolrSearchProfile.
 */
public abstract class GeneratedCategorySolrSearchProfile extends AbstractSolrSearchProfile
{
	private static final long serialVersionUID = 1L;
}
