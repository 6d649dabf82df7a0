/*
 * Serves the /classificationimportcronjobs root. A GET builds the stored collection of
 * ClassificationImportCronJobModel into a ClassificationImportCronJobsDTO. Any further path
 * segment is handed to a ClassificationImportCronJobResource, with the segment as that resource's
 * id. The collection getter and setter both go through the base class's resource value, so they
 * read and write the same stored collection.
 */
package de.hybris.platform.catalog.resource.classification;

import de.hybris.platform.catalog.dto.classification.ClassificationImportCronJobsDTO;
import de.hybris.platform.catalog.model.classification.ClassificationImportCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/classificationimportcronjobs")
public class ClassificationImportCronJobsResource extends
		AbstractCollectionResource<Collection<ClassificationImportCronJobModel>> {
	// root url /classificationimportcronjobs

	/**
	 * Constructs a ClassificationImportCronJobsResource.
	 */
	public ClassificationImportCronJobsResource() {
		super("ClassificationImportCronJob");
	}

	/**
	 * This method has no HTTP method annotation, so JAX-RS treats it as a locator and routes the
	 * rest of the request to the returned object. For example, GET /classificationimportcronjobs/x
	 * reaches the item resource with key "x".
	 */
	@Path("{classificationimportcronjob}")
	public AbstractYResource getClassificationImportCronJobResource(@PathParam("classificationimportcronjob") String key) {
		final ClassificationImportCronJobResource result = (ClassificationImportCronJobResource) resourceCtx
				.getResource(ClassificationImportCronJobResource.class);
		result.setResourceId(key);
		result.setParentResource(this);
		super.prepareJaloSession();
		return result;
	}

	public Collection<ClassificationImportCronJobModel> getClassificationImportCronJobsCollection() {
		return super.getResourceValue();
	}

	@GET
	public Response getAllClassificationImportCronJobs() {
		// The DTO class is passed explicitly so that the collection is rendered as
		// ClassificationImportCronJobsDTO.
		return createGetResponse().build(ClassificationImportCronJobsDTO.class);
	}

	public void setClassificationImportCronJobsCollection(
			Collection<ClassificationImportCronJobModel> classificationImportCronJobs) {
		super.setResourceValue(classificationImportCronJobs);
	}

}
