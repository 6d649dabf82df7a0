package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.CometConfigurationsDTO;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<CometConfigurationModel>}<code>CometConfiguration</code>
 * collection type.
 */
@Path("/cometconfigurations")
public class CometConfigurationsResource extends AbstractCollectionResource<Collection<CometConfigurationModel>>
{
	/**
	 * Root resource for /cometconfigurations. The type code must stay equal to the one in
	 * CometConfigurationResource.
	 */
	public CometConfigurationsResource()
	{
		super("CometConfiguration");
	}

	/**
	 * Lists all items of the type CometConfiguration (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllCometConfigurations()
	{
		// The list DTO class is passed to build, unlike the item resource, whose build takes no
		// class.
		return this.createGetResponse().build(CometConfigurationsDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{cometconfiguration}")
	public AbstractYResource getCometConfigurationResource(@PathParam("cometconfiguration") final String resourceKey)
	{
		// The path is relative, so /cometconfigurations/abc lands here with resourceKey "abc",
		// which the item resource treats as a code. This class has no POST method, so no
		// configurations are created through this path.
		CometConfigurationResource resource = null;
		resource = (CometConfigurationResource) resourceCtx.getResource(CometConfigurationResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<CometConfigurationModel> getCometConfigurationsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Hybris model type.
	 */
	public void setCometConfigurationsCollection(final Collection<CometConfigurationModel> value)
	{
		super.setResourceValue(value);
	}


}
