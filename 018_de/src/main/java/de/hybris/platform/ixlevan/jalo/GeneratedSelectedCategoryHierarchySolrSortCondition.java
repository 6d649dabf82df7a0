package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type SelectedCategoryHierarchySolrSortCondition.
 */
public abstract class GeneratedSelectedCategoryHierarchySolrSortCondition extends AbstractSolrSortCondition
{
	private static final long serialVersionUID = 1L;
}
