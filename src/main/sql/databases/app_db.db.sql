-- Reference data shipped with the app as assets/databases/app_db.db (built from this file).
-- The tables are exactly those AppDataBase_Impl creates; room_master_table holds its identity
-- hash and user_version its schema version, so Room opens the file without a migration.
-- Titles: *_lang_1 / *_1 Persian, *_lang_2 / *_2 English. Currency and area-unit rates are
-- multipliers from the default units (IRT, square meters).

PRAGMA user_version = 2;

CREATE TABLE IF NOT EXISTS `area_units` (`id` INTEGER NOT NULL, `title_lang_1` TEXT, `title_lang_2` TEXT, `short_title_lang_1` TEXT, `short_title_lang_2` TEXT, `conversion_rate` REAL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loc_id` INTEGER, `latitude` REAL, `longitude` REAL, `parent_id` INTEGER, `popular` INTEGER, `level` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT);
CREATE TABLE IF NOT EXISTS `currency_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_key` TEXT, `country_id` INTEGER, `paypal_abbreviate` TEXT, `bank_code` TEXT, `rate` REAL, `currency_title_lang_1` TEXT, `currency_title_lang_2` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT, `loc_code` TEXT);
CREATE TABLE IF NOT EXISTS `locations` (`loc_id` TEXT NOT NULL, `title_lang_1` TEXT, `title_lang_2` TEXT, `location_key_lang_1` TEXT, `location_key_lang_2` TEXT, `latitude` TEXT, `sin_lat` TEXT, `cos_lat` TEXT, `sin_lng` TEXT, `cos_lng` TEXT, `longitude` TEXT, `level` TEXT, `city_id` TEXT, `parent_id` TEXT, `city_title_lang_1` TEXT, `city_title_lang_2` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `property_count` INTEGER, `child_count` INTEGER, PRIMARY KEY(`loc_id`));
CREATE TABLE IF NOT EXISTS `property_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type_id` INTEGER, `order` INTEGER, `htaccess_lang_1` TEXT, `htaccess_lang_2` TEXT, `parent_id` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT, `title_alt1_lang_1` TEXT, `title_alt1_lang_2` TEXT, `area_preferred` TEXT);
CREATE TABLE IF NOT EXISTS `features_group` (`group_id` INTEGER, `group_title_1` TEXT, `group_title_2` TEXT, PRIMARY KEY(`group_id`));
CREATE TABLE IF NOT EXISTS `features` (`feature_id` INTEGER, `feature_group_fk` INTEGER, `feature_format` TEXT, `feature_value` TEXT, `feature_title_1` TEXT, `feature_title_2` TEXT, `feature_option_1` TEXT, `feature_option_2` TEXT, PRIMARY KEY(`feature_id`));
CREATE TABLE IF NOT EXISTS `types_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feature_id` INTEGER, `type_id` INTEGER);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1432c4d642e22efa13864e068e4de1e');

INSERT INTO `area_units` (`id`, `title_lang_1`, `title_lang_2`, `short_title_lang_1`, `short_title_lang_2`, `conversion_rate`) VALUES
  (1, 'متر مربع', 'Square Meters', 'متر مربع', 'Sq. M.', 1.0),
  (2, 'فوت مربع', 'Square Feet', 'فوت مربع', 'Sq. Ft.', 10.7639);

INSERT INTO `currency_units` (`id`, `currency_key`, `country_id`, `paypal_abbreviate`, `bank_code`, `rate`, `currency_title_lang_1`, `currency_title_lang_2`, `title_lang_1`, `title_lang_2`, `loc_code`) VALUES
  (1, 'toman', 1, 'IRT', 'IRT', 1.0, 'تومان', 'Toman', 'تومان', 'Toman', 'fa_IR'),
  (2, 'rial', 1, 'IRR', 'IRR', 10.0, 'ریال', 'Rial', 'ریال', 'Rial', 'fa_IR');

INSERT INTO `locations` (`loc_id`, `title_lang_1`, `title_lang_2`, `location_key_lang_1`, `location_key_lang_2`, `latitude`, `sin_lat`, `cos_lat`, `sin_lng`, `cos_lng`, `longitude`, `level`, `city_id`, `parent_id`, `city_title_lang_1`, `city_title_lang_2`, `location_breadcrumb_lang_1`, `location_breadcrumb_lang_2`, `property_count`, `child_count`) VALUES
  ('1', 'ایران', 'Iran', '/ایران', '/iran', '32.4279', '0.53623787', '0.84406691', '0.80580427', '0.59218196', '53.6880', '1', NULL, '0', NULL, NULL, 'ایران', 'Iran', 0, 3),
  ('2', 'تهران', 'Tehran', '/ایران/تهران', '/iran/tehran', '35.6892', '0.58338813', '0.81219351', '0.78140068', '0.62402963', '51.3890', '2', '2', '1', 'تهران', 'Tehran', 'تهران,ایران', 'Tehran,Iran', 1250, 3),
  ('3', 'اصفهان', 'Isfahan', '/ایران/اصفهان', '/iran/isfahan', '32.6546', '0.53957336', '0.84193859', '0.78443010', '0.62021724', '51.6680', '2', '3', '1', 'اصفهان', 'Isfahan', 'اصفهان,ایران', 'Isfahan,Iran', 430, 0),
  ('4', 'شیراز', 'Shiraz', '/ایران/شیراز', '/iran/shiraz', '29.5918', '0.49381742', '0.86956561', '0.79424180', '0.60760182', '52.5837', '2', '4', '1', 'شیراز', 'Shiraz', 'شیراز,ایران', 'Shiraz,Iran', 310, 0),
  ('12', 'سعادت آباد', 'Saadat Abad', '/ایران/سعادت-آباد', '/iran/saadat-abad', '35.7806', '0.58468302', '0.81126184', '0.78127650', '0.62418509', '51.3776', '4', '2', '2', 'تهران', 'Tehran', 'سعادت آباد,تهران,ایران', 'Saadat Abad,Tehran,Iran', 320, 0),
  ('13', 'نیاوران', 'Niavaran', '/ایران/نیاوران', '/iran/niavaran', '35.8163', '0.58518839', '0.81089737', '0.78225710', '0.62295573', '51.4677', '4', '2', '2', 'تهران', 'Tehran', 'نیاوران,تهران,ایران', 'Niavaran,Tehran,Iran', 180, 0),
  ('11', 'ونک', 'Vanak', '/ایران/ونک', '/iran/vanak', '35.7575', '0.58435590', '0.81149750', '0.78162717', '0.62374591', '51.4098', '4', '2', '2', 'تهران', 'Tehran', 'ونک,تهران,ایران', 'Vanak,Tehran,Iran', 240, 0);

INSERT INTO `cities` (`id`, `loc_id`, `latitude`, `longitude`, `parent_id`, `popular`, `level`, `title_lang_1`, `title_lang_2`) VALUES
  (1, 2, 35.6892, 51.389, 1, 1, 2, 'تهران', 'Tehran'),
  (2, 3, 32.6546, 51.668, 1, 1, 2, 'اصفهان', 'Isfahan'),
  (3, 4, 29.5918, 52.5837, 1, 0, 2, 'شیراز', 'Shiraz');

-- Parents 1, 2 and 32 are PropertyTypeEnum's residential, commercial and industrial.
INSERT INTO `property_types` (`id`, `type_id`, `order`, `htaccess_lang_1`, `htaccess_lang_2`, `parent_id`, `title_lang_1`, `title_lang_2`, `title_alt1_lang_1`, `title_alt1_lang_2`, `area_preferred`) VALUES
  (1, 1, 1, 'مسکونی', 'residential', 0, 'مسکونی', 'Residential', 'مسکونی', 'Residential', '1'),
  (2, 2, 2, 'تجاری', 'commercial', 0, 'تجاری', 'Commercial', 'تجاری', 'Commercial', '1'),
  (32, 32, 3, 'صنعتی', 'industrial', 0, 'صنعتی', 'Industrial', 'صنعتی', 'Industrial', '1'),
  (3, 3, 1, 'ویلا', 'villas', 1, 'ویلا', 'Villa', 'ویلاها', 'Villas', '1'),
  (4, 4, 2, 'آپارتمان', 'apartments', 1, 'آپارتمان', 'Apartment', 'آپارتمان‌ها', 'Apartments', '1'),
  (5, 5, 1, 'دفتر-کار', 'offices', 2, 'دفتر کار', 'Office', 'دفاتر کار', 'Offices', '1'),
  (6, 6, 2, 'مغازه', 'shops', 2, 'مغازه', 'Shop', 'مغازه‌ها', 'Shops', '1'),
  (7, 7, 1, 'انبار', 'warehouses', 32, 'انبار', 'Warehouse', 'انبارها', 'Warehouses', '1'),
  (8, 8, 2, 'کارخانه', 'factories', 32, 'کارخانه', 'Factory', 'کارخانه‌ها', 'Factories', '1');

INSERT INTO `features_group` (`group_id`, `group_title_1`, `group_title_2`) VALUES
  (1, 'امکانات اصلی', 'Main Features');

INSERT INTO `features` (`feature_id`, `feature_group_fk`, `feature_format`, `feature_value`, `feature_title_1`, `feature_title_2`, `feature_option_1`, `feature_option_2`) VALUES
  (1, 1, 'checkbox', '', 'پارکینگ', 'Parking', NULL, NULL),
  (2, 1, 'checkbox', '', 'آسانسور', 'Elevator', NULL, NULL),
  (3, 1, 'number', '', 'تعداد طبقات', 'Floors', NULL, NULL),
  (4, 1, 'select', '', 'نما', 'Facade', 'سنگ,آجر,سیمان', 'Stone,Brick,Cement');

INSERT INTO `types_features` (`id`, `feature_id`, `type_id`) VALUES
  (1, 1, 3),
  (2, 3, 3),
  (3, 4, 3),
  (4, 1, 4),
  (5, 2, 4),
  (6, 3, 4),
  (7, 4, 4),
  (8, 1, 5),
  (9, 2, 5),
  (10, 1, 6);
