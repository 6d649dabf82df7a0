/*
 * Exposes one ImportCockpitJob item over JAX-RS. GET, DELETE and PUT call the inherited
 * create...Response builders and return the built Response. readResource resolves the URL id by
 * putting it into a new model's code and passing that model to readResourceInternal. Three
 * locators forward composite-entry, history-entry and link sub-paths to child resources, each
 * given its id and this resource as parent before passUniqueMember. The class has no @Path and is
 * reached through ImportCockpitJobsResource.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.cronjob.resource.CompositeEntryResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.importcockpit.dto.ImportCockpitJobDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ImportCockpitJobResource extends AbstractYResource<ImportCockpitJobModel>
{
	public ImportCockpitJobResource()
	{
		super("ImportCockpitJob");
	}

	@GET
	public Response getImportCockpitJob()
	{
		return this.createGetResponse()
				.build();
	}

	@DELETE
	public Response deleteImportCockpitJob()
	{
		return this.createDeleteResponse()
				.build();
	}

	@PUT
	public Response putImportCockpitJob(final ImportCockpitJobDTO azImportCockpitJob)
	{
		// JAX-RS binds the unannotated DTO parameter to the request body.
		return this.createPutResponse(azImportCockpitJob)
				.build();
	}

	public ImportCockpitJobModel getImportCockpitJobModel()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitJobModel(final ImportCockpitJobModel importcockpitjob)
	{
		super.setResourceValue(importcockpitjob);
	}

	@Override
	protected ImportCockpitJobModel readResource(final String importcockpitjobId) throws Exception
	{
		final ImportCockpitJobModel importcockpitjobModel = new ImportCockpitJobModel();
		// Only the code is set, so the path id must be the job's code.
		importcockpitjobModel.setCode(importcockpitjobId);
		return ((ImportCockpitJobModel) super.readResourceInternal(importcockpitjobModel));
	}

	@Path("/compositeentries/{compositeentry}")
	public AbstractYResource getCompositeEntryResource(@PathParam("compositeentry") final String cronJobHistoryPK)
	{
		// Sub-resource locator with no HTTP-method annotation. The {compositeentry} segment
		// becomes the CompositeEntryResource's id, and JAX-RS continues matching on that resource.
		final CompositeEntryResource cronJobHistoryResource = (CompositeEntryResource) ImportCockpitJobResource.this.resourceCtx
				.getResource(CompositeEntryResource.class);
		cronJobHistoryResource.setResourceId(cronJobHistoryPK);
		cronJobHistoryResource.setParentResource(this);
		super.passUniqueMember(cronJobHistoryResource);
		return cronJobHistoryResource;
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String hMCHistoryEntryPK)
	{
		// This has the same wiring as the composite-entry locator. All three locators here run
		// setResourceId, setParentResource and passUniqueMember in that order.
		final HMCHistoryEntryResource hMCHistoryEntryResource = (HMCHistoryEntryResource) ImportCockpitJobResource.this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		hMCHistoryEntryResource.setResourceId(hMCHistoryEntryPK);
		hMCHistoryEntryResource.setParentResource(this);
		super.passUniqueMember(hMCHistoryEntryResource);
		return hMCHistoryEntryResource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String lINKPK)
	{
		final LinkResource lINKResource = (LinkResource) ImportCockpitJobResource.this.resourceCtx.getResource(LinkResource.class);
		lINKResource.setResourceId(lINKPK);
		lINKResource.setParentResource(this);
		super.passUniqueMember(lINKResource);
		return lINKResource;
	}
}
