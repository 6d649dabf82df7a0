package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * One comma-separated stock row: SKU, quantity, location and status in columns 1 to 4.
 */
@DelimitedFile(delimiter = ",")
public class ItemQuantity
{
        private String skuId;
        /**
         * Kept as text. The converter writes the available amount as a decimal integer string.
         */
        private String quantity;        
        /**
         * The warehouse code, the same value ItemLocation uses as its location id.
         */
        private String locationId;
        /**
         * The configured status code, identical on every row.
         */
        private String status;
        
		/**
		 * @return the skuId
		 */
		public String getSkuId()
		{
			return skuId;
		}
		/**
		 * @param skuId the skuId to set
		 */
		@DelimitedFileMethod(position = 1, name = "skuId")
		public void setSkuId(String skuId)
		{
			this.skuId = skuId;
		}
		/**
		 * @return the quantity
		 */
		public String getQuantity()
		{
			return quantity;
		}
		/**
		 * @param quantity the quantity to set
		 */
		@DelimitedFileMethod(position = 2, name = "quantity")
		public void setQuantity(String quantity)
		{
			this.quantity = quantity;
		}
		/**
		 * @return the locationId
		 */
		public String getLocationId()
		{
			return locationId;
		}
		/**
		 * @param locationId the locationId to set
		 */
		@DelimitedFileMethod(position = 3, name = "locationId")
		public void setLocationId(String locationId)
		{
			this.locationId = locationId;
		}
		/**
		 * @return the status
		 */
		public String getStatus()
		{
			return status;
		}
		/**
		 * @param status the status to set
		 */
		@DelimitedFileMethod(position = 4, name = "status")
		public void setStatus(String status)
		{
			this.status = status;
		}
        
        
        
}
