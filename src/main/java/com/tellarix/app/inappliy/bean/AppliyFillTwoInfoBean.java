package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyFillTwoInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<CompanynameBean> companyname;
        public List<OrganizationCodeBean> organization_code;
        public List<LegalPersonBean> legal_person;
        public String lat;
        public String lng;
        public String company_address;
        public String region_scope;
        public List<RegionNameBean> region_name;
        public List<EstablishDateBean> establish_date;
        public List<BusinessTermBean> business_term;
        public List<LicenseAddressBean> license_address;
        public List<PersonalStartDateBean> personal_start_date;
        public List<PersonalEndDateBean> personal_end_date;
        public List<PersonalnoBean> personalno;
        public String license_fileimg;
        public String legal_person_fileimg;
        public String legal_person_fileimg_back;
        public String hard_idcard_img;
        public String url;
        public OcrInfoBean ocr_info;

        public static class CompanynameBean implements Serializable {
        }

        public static class OrganizationCodeBean implements Serializable {
        }

        public static class LegalPersonBean implements Serializable {
        }

        public static class RegionNameBean implements Serializable {
        }

        public static class EstablishDateBean implements Serializable {
        }

        public static class BusinessTermBean implements Serializable {
        }

        public static class LicenseAddressBean implements Serializable {
        }

        public static class PersonalStartDateBean implements Serializable {
        }

        public static class PersonalEndDateBean implements Serializable {
        }

        public static class PersonalnoBean implements Serializable {
        }

        public static class OcrInfoBean implements Serializable {
        }
    }
}
