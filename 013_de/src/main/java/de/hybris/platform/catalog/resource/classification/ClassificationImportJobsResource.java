/*
 * Serves the /classificationimportjobs root in the same shape as the cron-job collection. A GET
 * builds the stored ClassificationImportJobModel collection into a ClassificationImportJobsDTO.
 * The locator passes each deeper path segment as the id of a ClassificationImportJobResource whose
 * parent is this collection. The getter and setter read and write the base class's resource value.
 */
package de.hybris.platform.catalog.resource.classification;

import de.hybris.platform.catalog.dto.classification.ClassificationImportJobsDTO;
import de.hybris.platform.catalog.model.classification.ClassificationImportJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/classificationimportjobs")
public class ClassificationImportJobsResource extends AbstractCollectionResource<Collection<ClassificationImportJobModel>> {
	// root url /classificationimportjobs

	/**
	 * Constructs a ClassificationImportJobsResource.
	 */
	public ClassificationImportJobsResource() {
		super("ClassificationImportJob");
	}

	/**
	 * The key becomes the child's resource id, which ClassificationImportJobResource.readResource
	 * sets as a job code.
	 */
	@Path("{classificationimportjob}")
	public AbstractYResource getClassificationImportJobResource(@PathParam("classificationimportjob") String key) {
		final ClassificationImportJobResource result = (ClassificationImportJobResource) resourceCtx
				.getResource(ClassificationImportJobResource.class);
		result.setResourceId(key);
		result.setParentResource(this);
		// prepareJaloSession is called after the child is configured and before the child is
		// returned for dispatch.
		super.prepareJaloSession();
		return result;
	}

	public Collection<ClassificationImportJobModel> getClassificationImportJobsCollection() {
		return super.getResourceValue();
	}

	@GET
	public Response getAllClassificationImportJobs() {
		return createGetResponse().build(ClassificationImportJobsDTO.class);
	}

	public void setClassificationImportJobsCollection(
			Collection<ClassificationImportJobModel> classificationImportJobs) {
		super.setResourceValue(classificationImportJobs);
	}

}
