package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.CometFilesDTO;
import de.hybris.platform.print.model.CometFileModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<CometFileModel>}<code>CometFile</code> collection type.
 */
@Path("/cometfiles")
public class CometFilesResource extends AbstractCollectionResource<Collection<CometFileModel>>
{
	/**
	 * Root resource for /cometfiles. The type code here and in CometFileResource must agree.
	 */
	public CometFilesResource()
	{
		super("CometFile");
	}

	/**
	 * Lists all items of the type CometFile (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllCometFiles()
	{
		// Builds the list with the CometFilesDTO class.
		return this.createGetResponse().build(CometFilesDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{cometfile}")
	public AbstractYResource getCometFileResource(@PathParam("cometfile") final String resourceKey)
	{
		// Relative path, so /cometfiles/abc gives resourceKey "abc", read later as a code. There
		// is no POST method here, so files are not created through this collection.
		CometFileResource resource = null;
		resource = (CometFileResource) resourceCtx.getResource(CometFileResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<CometFileModel> getCometFilesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Hybris model type.
	 */
	public void setCometFilesCollection(final Collection<CometFileModel> value)
	{
		super.setResourceValue(value);
	}


}
