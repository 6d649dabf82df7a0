package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * One comma-separated init-app row linking an item to a location, with columns 1 to 4.
 */
@DelimitedFile(delimiter = ",")
public class ItemQuantityLocationInitApp{
        /**
         * Built like the id in ItemQuantityInitApp, from the product code and warehouse code.
         */
        private String id;
        /**
         * The location prefix plus the warehouse code. The item id beside it is the bare product
         * code.
         */
        private String location;        
        private String itemId;
        /**
         * A configured value, identical on every row.
         */
        private String future;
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
		 * @return the location
		 */
		public String getLocation()
		{
			return location;
		}
		/**
		 * @param location the location to set
		 */
		@DelimitedFileMethod(position = 2, name = "location")
		public void setLocation(String location)
		{
			this.location = location;
		}
		/**
		 * @return the itemId
		 */
		public String getItemId()
		{
			return itemId;
		}
		/**
		 * @param itemId the itemId to set
		 */
		@DelimitedFileMethod(position = 3, name = "itemId")
		public void setItemId(String itemId)
		{
			this.itemId = itemId;
		}
		/**
		 * @return the future
		 */
		public String getFuture()
		{
			return future;
		}
		/**
		 * @param future the future to set
		 */
		@DelimitedFileMethod(position = 4, name = "future")
		public void setFuture(String future)
		{
			this.future = future;
		}
        
        
        
}
