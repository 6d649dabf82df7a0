/*
 * Contract for a component that applies new language data at runtime.
 */
package de.hybris.platform.solrfacetsearch.ysolr.component;

import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.LanguageData;

public interface UpdateableComponent<T extends LanguageData>
{

    public void updateComponent(T data);

}
