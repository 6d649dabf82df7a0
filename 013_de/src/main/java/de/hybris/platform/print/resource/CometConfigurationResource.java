package de.hybris.platform.print.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.CometConfigurationDTO;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link CometConfigurationModel}<code>CometConfiguration</code> type.
 */
public class CometConfigurationResource extends AbstractYResource<CometConfigurationModel>
{
	public CometConfigurationResource()
	{
		super("CometConfiguration");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteCometConfiguration()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Request the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getCometConfiguration()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public CometConfigurationModel getCometConfigurationModel()
	{
		return super.getResourceValue();
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Nested under this item as
		// /cometconfigurations/{code}/hmchistoryentries/{hmchistoryentry}. The child gets its id
		// and this resource as parent before it is returned, because JAX-RS dispatches to it only
		// after this method returns.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same wiring as the history entry locator, for /links/{link} under this item.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Store the given dto fields in the underlying item.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@PUT
	public Response putCometConfiguration(final CometConfigurationDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/*
	 * Initialize the managed resource from hybris platform.
	 * 
	 * @param resourceId
	 * 
	 * @return Resource value
	 */
	@Override
	protected CometConfigurationModel readResource(final String resourceId) throws Exception
	{
		// Items are looked up by code, not by PK. The path segment becomes the code of an example
		// model, so /cometconfigurations/abc resolves the configuration whose code is "abc". Any
		// exception from the lookup propagates.
		final CometConfigurationModel model = new CometConfigurationModel();
		model.setCode(resourceId);
		return (CometConfigurationModel) readResourceInternal(model);
	}

	/**
	 * Hybris model type.
	 */
	public void setCometConfigurationModel(final CometConfigurationModel value)
	{
		super.setResourceValue(value);
	}


}
