/*
 * Serves GET, PUT and DELETE for one composite cron job entry addressed by its PK. Unlike
 * code-based resources, readResource loads the entry directly through the model service. It
 * rejects an entry that does not belong to the owning cron job.
 */
package de.hybris.platform.cronjob.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.dto.CompositeEntryDTO;
import de.hybris.platform.cronjob.model.CompositeEntryModel;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * An entry of the composite cron job above it, addressed by its PK below .../compositeentries.
 */
public class CompositeEntryResource extends AbstractYResource<CompositeEntryModel>
{
	public CompositeEntryResource()
	{
		super(CompositeEntryModel._TYPECODE);
	}

	@GET
	public Response getCompositeEntry()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putCompositeEntry(final CompositeEntryDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteCompositeEntry()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected CompositeEntryModel readResource(final String resourceId)
	{
		// The resource id is parsed as a PK, and the model service fetches the item. The cast
		// makes the entry a CompositeEntryModel.
		final CompositeEntryModel entry = (CompositeEntryModel) serviceLocator.getModelService().get(PK.parse(resourceId));
		final Object cronJob = getOwner();
		// With no owner, the ownership check is skipped. With owner job A and an entry whose
		// composite cron job is B, equals fails and a ModelNotFoundException reports the id and
		// the owner.
		if (cronJob != null && !cronJob.equals(entry.getCompositeCronJob()))
		{
			throw new ModelNotFoundException("entry " + resourceId + " doesn't belong to " + cronJob);
		}
		return entry;
	}
}
