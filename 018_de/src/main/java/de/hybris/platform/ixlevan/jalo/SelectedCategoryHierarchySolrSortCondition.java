/*
 * Concrete jalo class adding nothing to GeneratedSelectedCategoryHierarchySolrSortCondition's
 * behaviour.
 */
package de.hybris.platform.ixlevan.jalo;

public class SelectedCategoryHierarchySolrSortCondition extends GeneratedSelectedCategoryHierarchySolrSortCondition
{
}
