package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * One comma-separated init-app quantity row with columns 1 to 6 in setter position order.
 */
@DelimitedFile(delimiter = ",")
public class ItemQuantityInitApp{
        /**
         * The prefix plus a "product - warehouse" key, such as "Q_123 - W1".
         */
        private String id;
        /**
         * Amount and unit are separate columns. The unit is configured, not read from the stock
         * level.
         */
        private String quantityValue;        
        private String quantityUnitCode;
        /**
         * The same key as the id with its own prefix, so equal prefixes give equal id and owner.
         */
        private String owner;
      
        /**
         * Status and version are configured values, identical on every row of one converter.
         */
        private String statusCode;
        private String version;
        
		/**
		 * @return the id
		 */
		public String getId()
		{
			return id;
		}
		/**
		 * @param id the id to set
		 */
		@DelimitedFileMethod(position = 1, name = "id")
		public void setId(String id)
		{
			this.id = id;
		}
		/**
		 * @return the quantityValue
		 */
		public String getQuantityValue()
		{
			return quantityValue;
		}
		/**
		 * @param quantityValue the quantityValue to set
		 */
		@DelimitedFileMethod(position = 2, name = "quantityValue")
		public void setQuantityValue(String quantityValue)
		{
			this.quantityValue = quantityValue;
		}
		/**
		 * @return the quantityUnitCode
		 */
		public String getQuantityUnitCode()
		{
			return quantityUnitCode;
		}
		/**
		 * @param quantityUnitCode the quantityUnitCode to set
		 */
		@DelimitedFileMethod(position = 3, name = "quantityUnitCode")
		public void setQuantityUnitCode(String quantityUnitCode)
		{
			this.quantityUnitCode = quantityUnitCode;
		}
		/**
		 * @return the owner
		 */
		public String getOwner()
		{
			return owner;
		}
		/**
		 * @param owner the owner to set
		 */
		@DelimitedFileMethod(position = 4, name = "owner")
		public void setOwner(String owner)
		{
			this.owner = owner;
		}
		/**
		 * @return the statusCode
		 */
		public String getStatusCode()
		{
			return statusCode;
		}
		/**
		 * @param statusCode the statusCode to set
		 */
		@DelimitedFileMethod(position = 5, name = "statusCode")
		public void setStatusCode(String statusCode)
		{
			this.statusCode = statusCode;
		}
		/**
		 * @return the version
		 */
		public String getVersion()
		{
			return version;
		}
		/**
		 * @param version the version to set
		 */
		@DelimitedFileMethod(position = 6, name = "version")
		public void setVersion(String version)
		{
			this.version = version;
		}
        
        
        
}
