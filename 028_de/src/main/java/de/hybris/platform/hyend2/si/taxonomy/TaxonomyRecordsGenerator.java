/*
 * Builds the taxonomy records of one dimension by handing the export context, the dimension and
 * the index schema to that dimension's own taxonomy resolver.
 */
package de.hybris.platform.hyend2.si.taxonomy;

import com.endeca.itl.record.Record;

import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;

import java.util.Collections;
import java.util.List;

import org.springframework.messaging.handler.annotation.Header;

public class TaxonomyRecordsGenerator
{

	public List<Record> generateSchemaRecords(final Dimension dimension,
			@Header(required = true) final HyendIndexSchema indexSchema, @Header(required = true) final ExportContext exportContext)
			throws InterruptedException
	{
		final TaxonomyResolver taxonomyResolver = dimension.getTaxonomyResolver();
		// A dimension without a taxonomy resolver yields the shared, unmodifiable empty list
		// instead of null.
		if (taxonomyResolver == null)
		{
			return Collections.EMPTY_LIST;
		}
		return taxonomyResolver.resolveValues(exportContext, dimension, indexSchema);
	}

}
