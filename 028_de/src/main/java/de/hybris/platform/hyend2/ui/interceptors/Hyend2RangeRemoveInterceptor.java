/*
 * Remove interceptor that, when a Hyend2Range is about to be removed, finds every Hyend2RangeEntry
 * whose range points to it and removes each through the model service. This keeps no entries
 * referencing a deleted range. Any other model passes through untouched. Both services are
 * injected by setters and must be set before onRemove is called.
 */
package de.hybris.platform.hyend2.ui.interceptors;

import de.hybris.platform.hyend2.model.Hyend2RangeEntryModel;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.List;

public class Hyend2RangeRemoveInterceptor implements RemoveInterceptor {

    // dependencies
    private FlexibleSearchService flexibleSearchService;
    /**
     * Removes each found entry; set together with the search service before use.
     */
    private ModelService modelService;

    /* (non-Javadoc)
     * @see de.hybris.platform.servicelayer.interceptor.RemoveInterceptor#onRemove(java.lang.Object, de.hybris.platform.servicelayer.interceptor.InterceptorContext)
     */
    public void onRemove(Object model, InterceptorContext ctx) throws InterceptorException {
	if (model instanceof Hyend2RangeModel) {
	    final Hyend2RangeModel range = (Hyend2RangeModel) model;
	    // Binds the range model as the ?range parameter, matching entries by their range
	    // reference.
	    final SearchResult<Hyend2RangeEntryModel> rangeEntriesResult = flexibleSearchService.search(
		    "SELECT {PK} FROM {Hyend2RangeEntry} WHERE {range}=?range",
		    Collections.singletonMap("range", (Object) range));
	    // A zero count skips the loop; with no entries the range is removed on its own.
	    if (rangeEntriesResult.getCount() > 0) {
		final List<Hyend2RangeEntryModel> entries = rangeEntriesResult.getResult();
		for (final Hyend2RangeEntryModel entry : entries) {
		    // Entries are removed one at a time, before the range itself goes.
		    modelService.remove(entry);
		}
	    }
	}
    }

    /**
     * @param flexibleSearchService
     *            the flexibleSearchService to set
     */
    public void setFlexibleSearchService(FlexibleSearchService flexibleSearchService) {
	this.flexibleSearchService = flexibleSearchService;
    }

    /**
     * @param modelService
     *            the modelService to set
     */
    public void setModelService(ModelService modelService) {
	this.modelService = modelService;
    }
}
