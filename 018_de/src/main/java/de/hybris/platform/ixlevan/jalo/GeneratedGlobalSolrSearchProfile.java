package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type GlobalSolrSearchProfile.
 */
public abstract class GeneratedGlobalSolrSearchProfile extends AbstractSolrSearchProfile
{
	private static final long serialVersionUID = 1L;
}
