package de.hybris.platform.print.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.CometFileDTO;
import de.hybris.platform.print.model.CometFileModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link CometFileModel}<code>CometFile</code> type.
 */
public class CometFileResource extends AbstractYResource<CometFileModel>
{
	public CometFileResource()
	{
		super("CometFile");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteCometFile()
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
	public Response getCometFile()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public CometFileModel getCometFileModel()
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
		// Serves /cometfiles/{code}/hmchistoryentries/{hmchistoryentry}. Id and parent are set
		// before returning, because the child handles the request only after this locator ends.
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
		// Same steps as the history entry locator, for the links path under this file.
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
	public Response putCometFile(final CometFileDTO dto)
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
	protected CometFileModel readResource(final String resourceId) throws Exception
	{
		// The resource id is used as the code of an example model, not parsed as a PK.
		// /cometfiles/abc therefore means the file whose code is "abc". Lookup failures propagate
		// as the declared exception.
		final CometFileModel model = new CometFileModel();
		model.setCode(resourceId);
		return (CometFileModel) readResourceInternal(model);
	}

	/**
	 * Hybris model type.
	 */
	public void setCometFileModel(final CometFileModel value)
	{
		super.setResourceValue(value);
	}


}
