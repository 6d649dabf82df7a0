package de.hybris.platform.solrfacetsearch.loader;

/**
 * Loads the items of search results; an indexed type names its loader bean (the configuration service keeps the
 * name only).
 */
public interface ModelLoader<T>
{
	// the callers keep a reference only
}
