-- Reference data of the older program, copied to databases/applicationdb on the first start.
-- Titles are kept per language (fa, en) as the data sources read them; the server sync refreshes every table.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE cities (loc_id INTEGER DEFAULT (NULL), level INTEGER DEFAULT (null), latitude FLOAT DEFAULT (null), longitude FLOAT DEFAULT (null), parent_id INTEGER DEFAULT (null), popular BOOLEAN DEFAULT (null), title_fa TEXT DEFAULT (null), title_en TEXT DEFAULT (null));
INSERT INTO cities (loc_id, level, latitude, longitude, parent_id, popular, title_fa, title_en) VALUES (2, 2, 35.6892, 51.389, 1, 1, 'تهران', 'Tehran');
INSERT INTO cities (loc_id, level, latitude, longitude, parent_id, popular, title_fa, title_en) VALUES (3, 2, 32.6546, 51.668, 1, 1, 'اصفهان', 'Isfahan');
INSERT INTO cities (loc_id, level, latitude, longitude, parent_id, popular, title_fa, title_en) VALUES (4, 2, 29.5918, 52.5837, 1, 0, 'شیراز', 'Shiraz');

CREATE TABLE locations (_id INTEGER PRIMARY KEY AUTOINCREMENT, loc_id INTEGER, title TEXT, latitude TEXT, longitude TEXT, level INTEGER, city_id INTEGER, city_title TEXT, parent_id INTEGER, location_breadcrumb_string TEXT, sin_lat REAL, cos_lat REAL, sin_lng REAL, cos_lng REAL);
INSERT INTO locations (loc_id, title, latitude, longitude, level, city_id, city_title, parent_id, location_breadcrumb_string, sin_lat, cos_lat, sin_lng, cos_lng) VALUES (2, '{"fa": "تهران", "en": "Tehran"}', '35.6892', '51.389', 2, 2, '2', 1, '{"fa": "تهران,ایران", "en": "Tehran,Iran"}', 0.583388126852, 0.812193507391, 0.781400681733, 0.62402962637);
INSERT INTO locations (loc_id, title, latitude, longitude, level, city_id, city_title, parent_id, location_breadcrumb_string, sin_lat, cos_lat, sin_lng, cos_lng) VALUES (11, '{"fa": "ونک", "en": "Vanak"}', '35.7575', '51.41', 3, 2, '2', 2, '{"fa": "ونک,تهران,ایران", "en": "Vanak,Tehran,Iran"}', 0.584355895417, 0.81149749691, 0.781629348046, 0.623743186154);
INSERT INTO locations (loc_id, title, latitude, longitude, level, city_id, city_title, parent_id, location_breadcrumb_string, sin_lat, cos_lat, sin_lng, cos_lng) VALUES (12, '{"fa": "سعادت آباد", "en": "Saadat Abad"}', '35.78', '51.367', 3, 2, '2', 2, '{"fa": "سعادت آباد,تهران,ایران", "en": "Saadat Abad,Tehran,Iran"}', 0.584674524674, 0.811267958321, 0.78116101396, 0.624329616684);
INSERT INTO locations (loc_id, title, latitude, longitude, level, city_id, city_title, parent_id, location_breadcrumb_string, sin_lat, cos_lat, sin_lng, cos_lng) VALUES (3, '{"fa": "اصفهان", "en": "Isfahan"}', '32.6546', '51.668', 2, 3, '3', 1, '{"fa": "اصفهان,ایران", "en": "Isfahan,Iran"}', 0.539573355072, 0.841938593067, 0.784430098242, 0.620217236919);
INSERT INTO locations (loc_id, title, latitude, longitude, level, city_id, city_title, parent_id, location_breadcrumb_string, sin_lat, cos_lat, sin_lng, cos_lng) VALUES (21, '{"fa": "جلفا", "en": "Jolfa"}', '32.634', '51.657', 3, 3, '3', 3, '{"fa": "جلفا,اصفهان,ایران", "en": "Jolfa,Isfahan,Iran"}', 0.539270611433, 0.842132535676, 0.784311010625, 0.620367825255);

CREATE TABLE types (type_id INTEGER DEFAULT (null), type_order INTEGER DEFAULT (null), type_htaccess TEXT DEFAULT (null), parent_id INTEGER DEFAULT (null), type_title_fa TEXT DEFAULT (null), type_title_en TEXT DEFAULT (null), type_title_alt1_fa TEXT DEFAULT (null), type_title_alt1_en TEXT DEFAULT (null));
INSERT INTO types (type_id, type_order, type_htaccess, parent_id, type_title_fa, type_title_en, type_title_alt1_fa, type_title_alt1_en) VALUES (1, 1, 'residential', 0, 'مسکونی', 'Residential', 'املاک مسکونی', 'Residential property');
INSERT INTO types (type_id, type_order, type_htaccess, parent_id, type_title_fa, type_title_en, type_title_alt1_fa, type_title_alt1_en) VALUES (2, 2, 'commercial', 0, 'تجاری', 'Commercial', 'املاک تجاری', 'Commercial property');
INSERT INTO types (type_id, type_order, type_htaccess, parent_id, type_title_fa, type_title_en, type_title_alt1_fa, type_title_alt1_en) VALUES (4, 1, 'apartments', 1, 'آپارتمان', 'Apartment', 'آپارتمان‌ها', 'Apartments');
INSERT INTO types (type_id, type_order, type_htaccess, parent_id, type_title_fa, type_title_en, type_title_alt1_fa, type_title_alt1_en) VALUES (5, 2, 'houses', 1, 'ویلایی', 'House', 'خانه‌های ویلایی', 'Houses');
INSERT INTO types (type_id, type_order, type_htaccess, parent_id, type_title_fa, type_title_en, type_title_alt1_fa, type_title_alt1_en) VALUES (6, 1, 'offices', 2, 'دفتر کار', 'Office', 'دفترهای کار', 'Offices');

CREATE TABLE features_group (group_id INTEGER DEFAULT (null), group_title_fa TEXT DEFAULT (null), group_title_en TEXT DEFAULT (null));
INSERT INTO features_group (group_id, group_title_fa, group_title_en) VALUES (1, 'ویژگی‌های اصلی', 'Main features');
INSERT INTO features_group (group_id, group_title_fa, group_title_en) VALUES (2, 'امکانات', 'Facilities');
INSERT INTO features_group (group_id, group_title_fa, group_title_en) VALUES (3, 'ساختمان', 'Building');

CREATE TABLE features (feature_group_fk INTEGER DEFAULT (NULL), feature_id INTEGER DEFAULT (null), feature_format TEXT DEFAULT (null), feature_value TEXT DEFAULT (null), feature_title_fa TEXT DEFAULT (null), feature_title_en TEXT DEFAULT (null), feature_option_fa TEXT DEFAULT (null), feature_option_en TEXT DEFAULT (null));
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (2, 1, 'checkbox', '', 'پارکینگ', 'Parking', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (2, 2, 'checkbox', '', 'آسانسور', 'Elevator', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (2, 3, 'checkbox', '', 'انباری', 'Storage room', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (2, 6, 'checkbox', '', 'بالکن', 'Balcony', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (2, 7, 'checkbox', '', 'استخر', 'Swimming pool', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (1, 5, 'select', '', 'سیستم گرمایش', 'Heating', 'شوفاژ,بخاری,گرمایش از کف', 'Radiator,Heater,Underfloor');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (1, 8, 'checkbox', '', 'چاه آب', 'Water well', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (1, 9, 'number', '', 'طول بر (متر)', 'Frontage (m)', '', '');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (1, 10, 'select', '', 'نوع سند', 'Title deed', 'شش‌دانگ,قولنامه‌ای', 'Full title,Contract');
INSERT INTO features (feature_group_fk, feature_id, feature_format, feature_value, feature_title_fa, feature_title_en, feature_option_fa, feature_option_en) VALUES (3, 4, 'number', '', 'طبقه', 'Floor', '', '');

CREATE TABLE types_features (feature_id INTEGER DEFAULT (NULL), type_id INTEGER DEFAULT (null));
INSERT INTO types_features (feature_id, type_id) VALUES (1, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (2, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (3, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (6, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (5, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (4, 4);
INSERT INTO types_features (feature_id, type_id) VALUES (1, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (3, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (6, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (7, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (5, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 5);
INSERT INTO types_features (feature_id, type_id) VALUES (1, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (2, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (3, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (5, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (4, 6);
INSERT INTO types_features (feature_id, type_id) VALUES (1, 7);
INSERT INTO types_features (feature_id, type_id) VALUES (9, 7);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 7);
INSERT INTO types_features (feature_id, type_id) VALUES (4, 7);
INSERT INTO types_features (feature_id, type_id) VALUES (9, 8);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 8);
INSERT INTO types_features (feature_id, type_id) VALUES (8, 9);
INSERT INTO types_features (feature_id, type_id) VALUES (10, 9);

CREATE TABLE area_units (area_unit_id INTEGER DEFAULT (null), conversion_rate FLOAT DEFAULT (null), unit_title_fa TEXT DEFAULT (null), unit_title_en TEXT DEFAULT (null), unit_short_title_fa TEXT DEFAULT (null), unit_short_title_en TEXT DEFAULT (null));
INSERT INTO area_units (area_unit_id, conversion_rate, unit_title_fa, unit_title_en, unit_short_title_fa, unit_short_title_en) VALUES (1, 1, 'متر مربع', 'Square Meters', 'متر', 'sq m');
INSERT INTO area_units (area_unit_id, conversion_rate, unit_title_fa, unit_title_en, unit_short_title_fa, unit_short_title_en) VALUES (2, 10.7639, 'فوت مربع', 'Square Feet', 'فوت', 'sq ft');

CREATE TABLE currency_units (currency_key TEXT DEFAULT (NULL), country_id INTEGER DEFAULT (null), currency_paypal_abbreviate TEXT DEFAULT (null), currency_bank_code TEXT DEFAULT (null), currency_rate FLOAT DEFAULT (null), currency_title_fa TEXT DEFAULT (null), currency_title_en TEXT DEFAULT (null));
INSERT INTO currency_units (currency_key, country_id, currency_paypal_abbreviate, currency_bank_code, currency_rate, currency_title_fa, currency_title_en) VALUES ('IRT', 98, 'IRT', 'IRT', 1, 'تومان', 'Toman');
INSERT INTO currency_units (currency_key, country_id, currency_paypal_abbreviate, currency_bank_code, currency_rate, currency_title_fa, currency_title_en) VALUES ('IRR', 98, 'IRR', 'IRR', 10, 'ریال', 'Rial');
