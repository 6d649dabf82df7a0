/*
 * Wraps a list of classification import job transfer objects for JAXB under a
 * classificationimportjobs root. The annotated getter writes each entry as a
 * classificationimportjob element.
 */
package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "classificationimportjobs")
public class ClassificationImportJobsDTO extends AbstractCollectionDTO
{
	private List<ClassificationImportJobDTO> classificationimportjobsList;
	
		public ClassificationImportJobsDTO()
		{
			// needed by JAXB
		}

		public ClassificationImportJobsDTO(final List<ClassificationImportJobDTO> classificationimportjobsList)
		{
			this.classificationimportjobsList = classificationimportjobsList;
		}

		@XmlElement(name = "classificationimportjob")
		public List<ClassificationImportJobDTO> getClassificationImportJobs()
		{
			return classificationimportjobsList;
		}

		/**
		 * Like the constructor, keeps the caller's list itself rather than a copy, so edits made
		 * to it afterwards change what is marshalled.
		 */
		public void setClassificationImportJobs(final List<ClassificationImportJobDTO> classificationimportjobsList)
		{
			this.classificationimportjobsList = classificationimportjobsList;
		}
	
}
