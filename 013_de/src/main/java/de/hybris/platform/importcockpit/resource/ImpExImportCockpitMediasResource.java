/*
 * Serves the ImpExImportCockpitMedia collection at /impeximportcockpitmedias and hands
 * /impeximportcockpitmedias/{id} to an ImpExImportCockpitMediaResource. GET builds its response
 * with ImpExImportCockpitMediasDTO as the target type. The getter and setter give typed access to
 * the collection held by the base class.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImpExImportCockpitMediasDTO;
import de.hybris.platform.importcockpit.model.ImpExImportCockpitMediaModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/impeximportcockpitmedias")
public class ImpExImportCockpitMediasResource extends
		AbstractCollectionResource<Collection<ImpExImportCockpitMediaModel>>
{
	public ImpExImportCockpitMediasResource()
	{
		super("ImpExImportCockpitMedia");
	}

	@GET
	public Response getAllImpExImportCockpitMedias()
	{
		// Unlike the item GET, which calls build() with no argument, this one names the collection
		// DTO class.
		return this.createGetResponse().build(ImpExImportCockpitMediasDTO.class);
	}

	public Collection<ImpExImportCockpitMediaModel> getImpExImportCockpitMediasCollection()
	{
		return super.getResourceValue();
	}

	public void setImpExImportCockpitMediasCollection(
			final Collection<ImpExImportCockpitMediaModel> impeximportcockpitmedias)
	{
		super.setResourceValue(impeximportcockpitmedias);
	}

	@Path("{impeximportcockpitmedia}")
	public AbstractYResource getImpExImportCockpitMediaResource(@PathParam("impeximportcockpitmedia") final String resourcekey)
	{
		final ImpExImportCockpitMediaResource impeximportcockpitmediaResource = (ImpExImportCockpitMediaResource) ImpExImportCockpitMediasResource.this.resourceCtx
				.getResource(ImpExImportCockpitMediaResource.class);
		impeximportcockpitmediaResource.setResourceId(resourcekey);
		impeximportcockpitmediaResource.setParentResource(this);
		super.prepareJaloSession();
		return impeximportcockpitmediaResource;
	}
}
