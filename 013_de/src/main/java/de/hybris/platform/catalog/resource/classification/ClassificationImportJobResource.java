/*
 * Handles one ClassificationImportJob under /classificationimportjobs/{classificationimportjob}.
 * GET, PUT and DELETE build their responses with the base class's response builders. Three
 * locators hand the composite entry, HMC history entry and link sub-paths to child resources. Each
 * child gets the path key as its id and this resource as its parent, and passes through
 * passUniqueMember before JAX-RS dispatches to it. readResource sets the resource id as the code
 * on a new ClassificationImportJobModel and passes that model to readResourceInternal.
 */
package de.hybris.platform.catalog.resource.classification;

import de.hybris.platform.catalog.dto.classification.ClassificationImportJobDTO;
import de.hybris.platform.catalog.model.classification.ClassificationImportJobModel;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.cronjob.resource.CompositeEntryResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ClassificationImportJobResource extends AbstractYResource<ClassificationImportJobModel> {
	// root url /classificationimportjobs/{classificationimportjob}

	/**
	 * Constructs a ClassificationImportJobResource.
	 */
	public ClassificationImportJobResource() {
		super("ClassificationImportJob");
	}

	public ClassificationImportJobModel getClassificationImportJobModel() {
		return super.getResourceValue();
	}

	@DELETE
	public Response deleteClassificationImportJob() {
		return (createDeleteResponse().build());
	}

	/**
	 * For example, /classificationimportjobs/j1/compositeentries/c7 reaches this method with key
	 * "c7", which becomes the child's resource id.
	 */
	@Path("/compositeentries/{compositeentry}")
	public AbstractYResource getCompositeEntryResource(@PathParam("compositeentry") String key) {
		final CompositeEntryResource result = (CompositeEntryResource) resourceCtx.getResource(CompositeEntryResource.class);
		result.setResourceId(key);
		result.setParentResource(this);
		// The item-level locators call passUniqueMember on the child, whereas the collection
		// locators call prepareJaloSession instead.
		passUniqueMember(result);
		return result;
	}

	@GET
	public Response getClassificationImportJob() {
		return createGetResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") String key) {
		final HMCHistoryEntryResource result = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		result.setResourceId(key);
		result.setParentResource(this);
		passUniqueMember(result);
		return result;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String key) {
		final LinkResource result = (LinkResource) resourceCtx.getResource(LinkResource.class);
		result.setResourceId(key);
		result.setParentResource(this);
		passUniqueMember(result);
		return result;
	}

	@PUT
	public Response putClassificationImportJob(ClassificationImportJobDTO input) {
		return (createPutResponse(input).build());
	}

	public void setClassificationImportJobModel(ClassificationImportJobModel classificationImportJob) {
		super.setResourceValue(classificationImportJob);
	}

	@Override
	protected ClassificationImportJobModel readResource(String resourceId) throws Exception {
		// Code is the only field this method sets before the read, so the resource id is used as
		// the job code.
		final ClassificationImportJobModel input = new ClassificationImportJobModel();
		input.setCode(resourceId);
		return ((ClassificationImportJobModel) readResourceInternal(input));
	}

}
