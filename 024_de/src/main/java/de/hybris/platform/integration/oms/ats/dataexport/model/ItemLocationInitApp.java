package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * One comma-separated init-app location row with columns 1 to 14. The order differs from
 * ItemLocation; for example, coordinates are columns 7 and 8 here but 11 and 12 there. The row has
 * no active column.
 */
@DelimitedFile(delimiter = ",")
public class ItemLocationInitApp{
        /**
         * Column 1 is the configured prefix plus the warehouse code.
         */
        private String id;
        /**
         * Column 2 is the bare warehouse code.
         */
        private String locationId;
        /**
         * Filled from the point of service name.
         */
        private String description;        
        /**
         * The configured priority, copied as given onto every row.
         */
        private String priority;
        /**
         * Filled from the point of service type code.
         */
        private String type;
        /**
         * Exported under the name "address.name" although it holds the address company.
         */
        private String companyName;
        /**
         * Holds "0.0" when an address exists but the coordinate is missing, and stays null when
         * there is no address.
         */
        private String latitudeValue;
        private String longitudeValue;
        private String cityName;
        /**
         * Country name and ISO code stay null when the address has no country.
         */
        private String countryName;
        private String countrySubentity;
        private String postalZone;
        private String countryIso3166Alpha2Code;
      
        private String phoneNumber;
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
		 * @return the locationId
		 */
		public String getLocationId()
		{
			return locationId;
		}
		/**
		 * @param locationId the locationId to set
		 */
		@DelimitedFileMethod(position = 2, name = "locationId")
		public void setLocationId(String locationId)
		{
			this.locationId = locationId;
		}
		/**
		 * @return the description
		 */
		public String getDescription()
		{
			return description;
		}
		/**
		 * @param description the description to set
		 */
		@DelimitedFileMethod(position = 3, name = "description")
		public void setDescription(String description)
		{
			this.description = description;
		}
		/**
		 * @return the priority
		 */
		public String getPriority()
		{
			return priority;
		}
		/**
		 * @param priority the priority to set
		 */
		@DelimitedFileMethod(position = 4, name = "priority")
		public void setPriority(String priority)
		{
			this.priority = priority;
		}
		/**
		 * @return the type
		 */
		public String getType()
		{
			return type;
		}
		/**
		 * @param type the type to set
		 */
		@DelimitedFileMethod(position = 5, name = "type")
		public void setType(String type)
		{
			this.type = type;
		}
		/**
		 * @return the companyName
		 */
		public String getCompanyName()
		{
			return companyName;
		}
		/**
		 * @param companyName the companyName to set
		 */
		@DelimitedFileMethod(position = 6, name = "address.name")
		public void setCompanyName(String companyName)
		{
			this.companyName = companyName;
		}
		/**
		 * @return the latitudeValue
		 */
		public String getLatitudeValue()
		{
			return latitudeValue;
		}
		/**
		 * @param latitudeValue the latitudeValue to set
		 */
		@DelimitedFileMethod(position = 7, name = "address.latitudeValue")
		public void setLatitudeValue(String latitudeValue)
		{
			this.latitudeValue = latitudeValue;
		}
		/**
		 * @return the longitudeValue
		 */
		public String getLongitudeValue()
		{
			return longitudeValue;
		}
		/**
		 * @param longitudeValue the longitudeValue to set
		 */
		@DelimitedFileMethod(position = 8, name = "address.longitudeValue")
		public void setLongitudeValue(String longitudeValue)
		{
			this.longitudeValue = longitudeValue;
		}
		/**
		 * @return the cityName
		 */
		public String getCityName()
		{
			return cityName;
		}
		/**
		 * @param cityName the cityName to set
		 */
		@DelimitedFileMethod(position = 9, name = "address.cityName")
		public void setCityName(String cityName)
		{
			this.cityName = cityName;
		}
		/**
		 * @return the countryName
		 */
		public String getCountryName()
		{
			return countryName;
		}
		/**
		 * @param countryName the countryName to set
		 */
		@DelimitedFileMethod(position = 10, name = "address.countryName")
		public void setCountryName(String countryName)
		{
			this.countryName = countryName;
		}
		/**
		 * @return the countrySubentity
		 */
		public String getCountrySubentity()
		{
			return countrySubentity;
		}
		/**
		 * @param countrySubentity the countrySubentity to set
		 */
		@DelimitedFileMethod(position = 11, name = "address.countrySubentity")
		public void setCountrySubentity(String countrySubentity)
		{
			this.countrySubentity = countrySubentity;
		}
		/**
		 * @return the postalZone
		 */
		public String getPostalZone()
		{
			return postalZone;
		}
		/**
		 * @param postalZone the postalZone to set
		 */
		@DelimitedFileMethod(position = 12, name = "address.postalZone")
		public void setPostalZone(String postalZone)
		{
			this.postalZone = postalZone;
		}
		/**
		 * @return the countryIso3166Alpha2Code
		 */
		public String getCountryIso3166Alpha2Code()
		{
			return countryIso3166Alpha2Code;
		}
		/**
		 * @param countryIso3166Alpha2Code the countryIso3166Alpha2Code to set
		 */
		@DelimitedFileMethod(position = 13, name = "address.countryIso3166Alpha2Code")
		public void setCountryIso3166Alpha2Code(String countryIso3166Alpha2Code)
		{
			this.countryIso3166Alpha2Code = countryIso3166Alpha2Code;
		}
		/**
		 * @return the phoneNumber
		 */
		public String getPhoneNumber()
		{
			return phoneNumber;
		}
		/**
		 * @param phoneNumber the phoneNumber to set
		 */
		@DelimitedFileMethod(position = 14, name = "address.phoneNumber")
		public void setPhoneNumber(String phoneNumber)
		{
			this.phoneNumber = phoneNumber;
		}    
}
