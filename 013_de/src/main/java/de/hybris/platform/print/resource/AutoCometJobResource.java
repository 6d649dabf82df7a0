package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.AutoCometJobDTO;
import de.hybris.platform.print.model.AutoCometJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * No class-level path; AutoCometJobsResource's locator is the only entry point, and it sets id and
 * parent first.
 */
public class AutoCometJobResource extends AbstractYResource<AutoCometJobModel>
{
	public AutoCometJobResource()
	{
		// Matches the type name passed by AutoCometJobsResource.
		super("AutoCometJob");
	}

	/**
	 * Deletes instances of AutoCometJob with the key 'pk'.
	 * 
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteAutoCometJob()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of AutoCometJob with the key 'pk' in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of an instance of AutoCometJob.
	 */
	@GET
	public Response getAutoCometJob()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getAutoCometJob()
	 */
	public AutoCometJobModel getAutoCometJobModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// JAX-RS continues matching on the returned object, so id and parent must be in place
		// first. The template guarantees a non-empty key without a slash.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Sub-resource for the link with the given key, nested under this resource.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same sequence as the history entry locator, for links nested under this job.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of AutoCometJob with the key 'pk' using JSON or XML data.
	 * 
	 * @param autocometjob
	 *           A representation of an instance of AutoCometJob in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putAutoCometJob(final AutoCometJobDTO autocometjob)
	{
		return createPutResponse(autocometjob).build();
	}

	@Override
	protected AutoCometJobModel readResource(final String resourceId) throws Exception
	{
		// The key is read as a PK string; any failure from PK.parse or the model service
		// propagates to the caller.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putAutoCometJob(AutoCometJobDTO)
	 */
	public void setAutoCometJobModel(final AutoCometJobModel autocometjob)
	{
		super.setResourceValue(autocometjob);
	}
}
