package c.h;

/**
 * The Class l.
 */
public final class l {

    /** The tooltip frame dark. */
    public static final int tooltip_frame_dark = 2131231318;
    
    /** The tooltip frame light. */
    public static final int tooltip_frame_light = 2131231319;

    /** The ic backspace black 24dp. */
    public static final int ic_backspace_black_24dp = 2131231221;
    
    /** The ic clear black 24dp. */
    public static final int ic_clear_black_24dp = 2131231227;

    /** The ccp ic arrow drop down. */
    public static final int ccp_ic_arrow_drop_down = 2131230901;
    
    /** The ccp down arrow. */
    public static final int ccp_down_arrow = 2131230900;
    
    /** The ccp selectable bg. */
    public static final int ccp_selectable_bg = 2131230902;


    /** The fastscroll default bubble. */
    public static final int fastscroll__default_bubble = 2131230962;
    
    /** The fastscroll default handle. */
    public static final int fastscroll__default_handle = 2131230963;

    /** The flag afghanistan. */
    public static final int flag_afghanistan = 2131230964;
    
    /** The flag aland. */
    public static final int flag_aland = 2131230965;
    
    /** The flag albania. */
    public static final int flag_albania = 2131230966;
    
    /** The flag algeria. */
    public static final int flag_algeria = 2131230967;
    
    /** The flag american samoa. */
    public static final int flag_american_samoa = 2131230968;
    
    /** The flag andorra. */
    public static final int flag_andorra = 2131230969;
    
    /** The flag angola. */
    public static final int flag_angola = 2131230970;
    
    /** The flag anguilla. */
    public static final int flag_anguilla = 2131230971;
    
    /** The flag antarctica. */
    public static final int flag_antarctica = 2131230972;
    
    /** The flag antigua and barbuda. */
    public static final int flag_antigua_and_barbuda = 2131230973;
    
    /** The flag argentina. */
    public static final int flag_argentina = 2131230974;
    
    /** The flag armenia. */
    public static final int flag_armenia = 2131230975;
    
    /** The flag aruba. */
    public static final int flag_aruba = 2131230976;
    
    /** The flag australia. */
    public static final int flag_australia = 2131230977;

    /** The flag austria. */
    public static final int flag_austria = 2131230978;
    
    /** The flag azerbaijan. */
    public static final int flag_azerbaijan = 2131230979;

    /** The flag bahamas. */
    public static final int flag_bahamas = 2131230980;
    
    /** The flag bahrain. */
    public static final int flag_bahrain = 2131230981;
    
    /** The flag bangladesh. */
    public static final int flag_bangladesh = 2131230982;
    
    /** The flag barbados. */
    public static final int flag_barbados = 2131230983;
    
    /** The flag belarus. */
    public static final int flag_belarus = 2131230984;
    
    /** The flag belgium. */
    public static final int flag_belgium = 2131230985;
    
    /** The flag belize. */
    public static final int flag_belize = 2131230986;
    
    /** The flag benin. */
    public static final int flag_benin = 2131230987;
    
    /** The flag bermuda. */
    public static final int flag_bermuda = 2131230988;
    
    /** The flag bhutan. */
    public static final int flag_bhutan = 2131230989;
    
    /** The flag bolivia. */
    public static final int flag_bolivia = 2131230990;
    
    /** The flag bosnia. */
    public static final int flag_bosnia = 2131230991;
    
    /** The flag botswana. */
    public static final int flag_botswana = 2131230992;
    
    /** The flag brazil. */
    public static final int flag_brazil = 2131230993;
    
    /** The flag british indian ocean territory. */
    public static final int flag_british_indian_ocean_territory = 2131230994;
    
    /** The flag british virgin islands. */
    public static final int flag_british_virgin_islands = 2131230995;
    
    /** The flag brunei. */
    public static final int flag_brunei = 2131230996;
    
    /** The flag bulgaria. */
    public static final int flag_bulgaria = 2131230997;
    
    /** The flag burkina faso. */
    public static final int flag_burkina_faso = 2131230998;
    
    /** The flag burundi. */
    public static final int flag_burundi = 2131230999;
    
    /** The flag cambodia. */
    public static final int flag_cambodia = 2131231000;
    
    /** The flag cameroon. */
    public static final int flag_cameroon = 2131231001;
    
    /** The flag canada. */
    public static final int flag_canada = 2131231002;
    
    /** The flag cape verde. */
    public static final int flag_cape_verde = 2131231003;
    
    /** The flag cayman islands. */
    public static final int flag_cayman_islands = 2131231004;
    
    /** The flag central african republic. */
    public static final int flag_central_african_republic = 2131231005;
    
    /** The flag chad. */
    public static final int flag_chad = 2131231006;
    
    /** The flag chile. */
    public static final int flag_chile = 2131231007;
    
    /** The flag china. */
    public static final int flag_china = 2131231008;
    
    /** The flag christmas island. */
    public static final int flag_christmas_island = 2131231009;
    
    /** The flag cocos. */
    public static final int flag_cocos = 2131231010;
    
    /** The flag colombia. */
    public static final int flag_colombia = 2131231011;
    
    /** The flag comoros. */
    public static final int flag_comoros = 2131231012;
    
    /** The flag cook islands. */
    public static final int flag_cook_islands = 2131231013;
    
    /** The flag costa rica. */
    public static final int flag_costa_rica = 2131231014;
    
    /** The flag cote divoire. */
    public static final int flag_cote_divoire = 2131231015;
    
    /** The flag croatia. */
    public static final int flag_croatia = 2131231016;
    
    /** The flag cuba. */
    public static final int flag_cuba = 2131231017;
    
    /** The flag curacao. */
    public static final int flag_curacao = 2131231018;
    
    /** The flag cyprus. */
    public static final int flag_cyprus = 2131231019;
    
    /** The flag czech republic. */
    public static final int flag_czech_republic = 2131231020;
    
    /** The flag democratic republic of the congo. */
    public static final int flag_democratic_republic_of_the_congo = 2131231021;
    
    /** The flag denmark. */
    public static final int flag_denmark = 2131231022;
    
    /** The flag djibouti. */
    public static final int flag_djibouti = 2131231023;
    
    /** The flag dominica. */
    public static final int flag_dominica = 2131231024;
    
    /** The flag dominican republic. */
    public static final int flag_dominican_republic = 2131231025;
    
    /** The flag ecuador. */
    public static final int flag_ecuador = 2131231026;
    
    /** The flag egypt. */
    public static final int flag_egypt = 2131231027;
    
    /** The flag el salvador. */
    public static final int flag_el_salvador = 2131231028;
    
    /** The flag equatorial guinea. */
    public static final int flag_equatorial_guinea = 2131231029;
    
    /** The flag eritrea. */
    public static final int flag_eritrea = 2131231030;
    
    /** The flag estonia. */
    public static final int flag_estonia = 2131231031;
    
    /** The flag ethiopia. */
    public static final int flag_ethiopia = 2131231032;
    
    /** The flag falkland islands. */
    public static final int flag_falkland_islands = 2131231033;
    
    /** The flag faroe islands. */
    public static final int flag_faroe_islands = 2131231034;
    
    /** The flag fiji. */
    public static final int flag_fiji = 2131231035;
    
    /** The flag finland. */
    public static final int flag_finland = 2131231036;
    
    /** The flag france. */
    public static final int flag_france = 2131231037;
    
    /** The flag french polynesia. */
    public static final int flag_french_polynesia = 2131231038;
    
    /** The flag gabon. */
    public static final int flag_gabon = 2131231039;
    
    /** The flag gambia. */
    public static final int flag_gambia = 2131231040;
    
    /** The flag georgia. */
    public static final int flag_georgia = 2131231041;
    
    /** The flag germany. */
    public static final int flag_germany = 2131231042;
    
    /** The flag ghana. */
    public static final int flag_ghana = 2131231043;
    
    /** The flag gibraltar. */
    public static final int flag_gibraltar = 2131231044;
    
    /** The flag greece. */
    public static final int flag_greece = 2131231045;
    
    /** The flag greenland. */
    public static final int flag_greenland = 2131231046;
    
    /** The flag grenada. */
    public static final int flag_grenada = 2131231047;
    
    /** The flag guadeloupe. */
    public static final int flag_guadeloupe = 2131231048;
    
    /** The flag guam. */
    public static final int flag_guam = 2131231049;
    
    /** The flag guatemala. */
    public static final int flag_guatemala = 2131231050;
    
    /** The flag guernsey. */
    public static final int flag_guernsey = 2131231051;
    
    /** The flag guinea. */
    public static final int flag_guinea = 2131231052;
    
    /** The flag guinea bissau. */
    public static final int flag_guinea_bissau = 2131231053;
    
    /** The flag guyana. */
    public static final int flag_guyana = 2131231054;
    
    /** The flag guyane. */
    public static final int flag_guyane = 2131231055;
    
    /** The flag haiti. */
    public static final int flag_haiti = 2131231056;
    
    /** The flag honduras. */
    public static final int flag_honduras = 2131231057;
    
    /** The flag hong kong. */
    public static final int flag_hong_kong = 2131231058;
    
    /** The flag hungary. */
    public static final int flag_hungary = 2131231059;
    
    /** The flag iceland. */
    public static final int flag_iceland = 2131231060;
    
    /** The flag india. */
    public static final int flag_india = 2131231061;
    
    /** The flag indonesia. */
    public static final int flag_indonesia = 2131231062;
    
    /** The flag iran. */
    public static final int flag_iran = 2131231063;
    
    /** The flag iraq new. */
    public static final int flag_iraq_new = 2131231065;
    
    /** The flag ireland. */
    public static final int flag_ireland = 2131231066;
    
    /** The flag isleof man. */
    public static final int flag_isleof_man = 2131231067;
    
    /** The flag israel. */
    public static final int flag_israel = 2131231068;
    
    /** The flag italy. */
    public static final int flag_italy = 2131231069;
    
    /** The flag jamaica. */
    public static final int flag_jamaica = 2131231070;
    
    /** The flag japan. */
    public static final int flag_japan = 2131231071;
    
    /** The flag jersey. */
    public static final int flag_jersey = 2131231072;
    
    /** The flag jordan. */
    public static final int flag_jordan = 2131231073;
    
    /** The flag kazakhstan. */
    public static final int flag_kazakhstan = 2131231074;
    
    /** The flag kenya. */
    public static final int flag_kenya = 2131231075;
    
    /** The flag kiribati. */
    public static final int flag_kiribati = 2131231076;
    
    /** The flag kosovo. */
    public static final int flag_kosovo = 2131231077;
    
    /** The flag kuwait. */
    public static final int flag_kuwait = 2131231078;
    
    /** The flag kyrgyzstan. */
    public static final int flag_kyrgyzstan = 2131231079;
    
    /** The flag laos. */
    public static final int flag_laos = 2131231080;
    
    /** The flag latvia. */
    public static final int flag_latvia = 2131231081;
    
    /** The flag lebanon. */
    public static final int flag_lebanon = 2131231082;
    
    /** The flag lesotho. */
    public static final int flag_lesotho = 2131231083;
    
    /** The flag liberia. */
    public static final int flag_liberia = 2131231084;
    
    /** The flag libya. */
    public static final int flag_libya = 2131231085;
    
    /** The flag liechtenstein. */
    public static final int flag_liechtenstein = 2131231086;
    
    /** The flag lithuania. */
    public static final int flag_lithuania = 2131231087;
    
    /** The flag luxembourg. */
    public static final int flag_luxembourg = 2131231088;
    
    /** The flag macao. */
    public static final int flag_macao = 2131231089;
    
    /** The flag macedonia. */
    public static final int flag_macedonia = 2131231090;
    
    /** The flag madagascar. */
    public static final int flag_madagascar = 2131231091;
    
    /** The flag malawi. */
    public static final int flag_malawi = 2131231092;
    
    /** The flag malaysia. */
    public static final int flag_malaysia = 2131231093;
    
    /** The flag maldives. */
    public static final int flag_maldives = 2131231094;
    
    /** The flag mali. */
    public static final int flag_mali = 2131231095;
    
    /** The flag malta. */
    public static final int flag_malta = 2131231096;
    
    /** The flag marshall islands. */
    public static final int flag_marshall_islands = 2131231097;
    
    /** The flag martinique. */
    public static final int flag_martinique = 2131231098;
    
    /** The flag mauritania. */
    public static final int flag_mauritania = 2131231099;
    
    /** The flag mauritius. */
    public static final int flag_mauritius = 2131231100;
    
    /** The flag mexico. */
    public static final int flag_mexico = 2131231101;
    
    /** The flag micronesia. */
    public static final int flag_micronesia = 2131231102;
    
    /** The flag moldova. */
    public static final int flag_moldova = 2131231103;
    
    /** The flag monaco. */
    public static final int flag_monaco = 2131231104;
    
    /** The flag mongolia. */
    public static final int flag_mongolia = 2131231105;
    
    /** The flag montserrat. */
    public static final int flag_montserrat = 2131231106;
    
    /** The flag morocco. */
    public static final int flag_morocco = 2131231107;
    
    /** The flag mozambique. */
    public static final int flag_mozambique = 2131231108;
    
    /** The flag myanmar. */
    public static final int flag_myanmar = 2131231109;
    
    /** The flag namibia. */
    public static final int flag_namibia = 2131231110;
    
    /** The flag nauru. */
    public static final int flag_nauru = 2131231111;
    
    /** The flag nepal. */
    public static final int flag_nepal = 2131231112;
    
    /** The flag netherlands. */
    public static final int flag_netherlands = 2131231113;
    
    /** The flag new caledonia. */
    public static final int flag_new_caledonia = 2131231115;
    
    /** The flag new zealand. */
    public static final int flag_new_zealand = 2131231116;
    
    /** The flag nicaragua. */
    public static final int flag_nicaragua = 2131231117;
    
    /** The flag niger. */
    public static final int flag_niger = 2131231118;
    
    /** The flag nigeria. */
    public static final int flag_nigeria = 2131231119;
    
    /** The flag niue. */
    public static final int flag_niue = 2131231120;
    
    /** The flag norfolk island. */
    public static final int flag_norfolk_island = 2131231121;
    
    /** The flag north korea. */
    public static final int flag_north_korea = 2131231122;
    
    /** The flag northern mariana islands. */
    public static final int flag_northern_mariana_islands = 2131231123;
    
    /** The flag norway. */
    public static final int flag_norway = 2131231124;
    
    /** The flag of montenegro. */
    public static final int flag_of_montenegro = 2131231125;
    
    /** The flag oman. */
    public static final int flag_oman = 2131231126;
    
    /** The flag pakistan. */
    public static final int flag_pakistan = 2131231127;
    
    /** The flag palau. */
    public static final int flag_palau = 2131231128;
    
    /** The flag palestine. */
    public static final int flag_palestine = 2131231129;
    
    /** The flag panama. */
    public static final int flag_panama = 2131231130;
    
    /** The flag papua new guinea. */
    public static final int flag_papua_new_guinea = 2131231131;
    
    /** The flag paraguay. */
    public static final int flag_paraguay = 2131231132;
    
    /** The flag peru. */
    public static final int flag_peru = 2131231133;
    
    /** The flag philippines. */
    public static final int flag_philippines = 2131231134;
    
    /** The flag pitcairn islands. */
    public static final int flag_pitcairn_islands = 2131231135;
    
    /** The flag poland. */
    public static final int flag_poland = 2131231136;
    
    /** The flag portugal. */
    public static final int flag_portugal = 2131231137;
    
    /** The flag puerto rico. */
    public static final int flag_puerto_rico = 2131231138;
    
    /** The flag qatar. */
    public static final int flag_qatar = 2131231139;
    
    /** The flag republic of the congo. */
    public static final int flag_republic_of_the_congo = 2131231140;
    
    /** The flag romania. */
    public static final int flag_romania = 2131231141;
    
    /** The flag russian federation. */
    public static final int flag_russian_federation = 2131231142;
    
    /** The flag rwanda. */
    public static final int flag_rwanda = 2131231143;
    
    /** The flag saint barthelemy. */
    public static final int flag_saint_barthelemy = 2131231144;
    
    /** The flag saint helena. */
    public static final int flag_saint_helena = 2131231145;
    
    /** The flag saint kitts and nevis. */
    public static final int flag_saint_kitts_and_nevis = 2131231146;
    
    /** The flag saint lucia. */
    public static final int flag_saint_lucia = 2131231147;
    
    /** The flag saint martin. */
    public static final int flag_saint_martin = 2131231148;
    
    /** The flag saint pierre. */
    public static final int flag_saint_pierre = 2131231149;
    
    /** The flag saint vicent and the grenadines. */
    public static final int flag_saint_vicent_and_the_grenadines = 2131231150;
    
    /** The flag samoa. */
    public static final int flag_samoa = 2131231151;
    
    /** The flag san marino. */
    public static final int flag_san_marino = 2131231152;
    
    /** The flag sao tome and principe. */
    public static final int flag_sao_tome_and_principe = 2131231153;
    
    /** The flag saudi arabia. */
    public static final int flag_saudi_arabia = 2131231154;
    
    /** The flag senegal. */
    public static final int flag_senegal = 2131231155;
    
    /** The flag serbia. */
    public static final int flag_serbia = 2131231156;
    
    /** The flag seychelles. */
    public static final int flag_seychelles = 2131231158;
    
    /** The flag sierra leone. */
    public static final int flag_sierra_leone = 2131231159;
    
    /** The flag singapore. */
    public static final int flag_singapore = 2131231160;
    
    /** The flag sint maarten. */
    public static final int flag_sint_maarten = 2131231161;
    
    /** The flag slovakia. */
    public static final int flag_slovakia = 2131231162;
    
    /** The flag slovenia. */
    public static final int flag_slovenia = 2131231163;
    
    /** The flag soloman islands. */
    public static final int flag_soloman_islands = 2131231164;
    
    /** The flag somalia. */
    public static final int flag_somalia = 2131231165;
    
    /** The flag south africa. */
    public static final int flag_south_africa = 2131231166;
    
    /** The flag south korea. */
    public static final int flag_south_korea = 2131231168;
    
    /** The flag south sudan. */
    public static final int flag_south_sudan = 2131231169;
    
    /** The flag spain. */
    public static final int flag_spain = 2131231171;
    
    /** The flag sri lanka. */
    public static final int flag_sri_lanka = 2131231172;
    
    /** The flag sudan. */
    public static final int flag_sudan = 2131231173;
    
    /** The flag suriname. */
    public static final int flag_suriname = 2131231174;
    
    /** The flag swaziland. */
    public static final int flag_swaziland = 2131231175;
    
    /** The flag sweden. */
    public static final int flag_sweden = 2131231176;
    
    /** The flag switzerland. */
    public static final int flag_switzerland = 2131231177;
    
    /** The flag syria. */
    public static final int flag_syria = 2131231178;
    
    /** The flag taiwan. */
    public static final int flag_taiwan = 2131231179;
    
    /** The flag tajikistan. */
    public static final int flag_tajikistan = 2131231180;
    
    /** The flag tanzania. */
    public static final int flag_tanzania = 2131231181;
    
    /** The flag thailand. */
    public static final int flag_thailand = 2131231182;
    
    /** The flag timor leste. */
    public static final int flag_timor_leste = 2131231184;
    
    /** The flag togo. */
    public static final int flag_togo = 2131231185;
    
    /** The flag tokelau. */
    public static final int flag_tokelau = 2131231186;
    
    /** The flag tonga. */
    public static final int flag_tonga = 2131231187;
    
    /** The flag transparent. */
    public static final int flag_transparent = 2131231188;
    
    /** The flag trinidad and tobago. */
    public static final int flag_trinidad_and_tobago = 2131231189;
    
    /** The flag tunisia. */
    public static final int flag_tunisia = 2131231190;
    
    /** The flag turkey. */
    public static final int flag_turkey = 2131231191;
    
    /** The flag turkmenistan. */
    public static final int flag_turkmenistan = 2131231192;
    
    /** The flag turks and caicos islands. */
    public static final int flag_turks_and_caicos_islands = 2131231193;
    
    /** The flag tuvalu. */
    public static final int flag_tuvalu = 2131231194;
    
    /** The flag uae. */
    public static final int flag_uae = 2131231195;
    
    /** The flag uganda. */
    public static final int flag_uganda = 2131231196;
    
    /** The flag ukraine. */
    public static final int flag_ukraine = 2131231197;
    
    /** The flag united kingdom. */
    public static final int flag_united_kingdom = 2131231198;
    
    /** The flag united states of america. */
    public static final int flag_united_states_of_america = 2131231199;
    
    /** The flag uruguay. */
    public static final int flag_uruguay = 2131231200;
    
    /** The flag us virgin islands. */
    public static final int flag_us_virgin_islands = 2131231201;
    
    /** The flag uzbekistan. */
    public static final int flag_uzbekistan = 2131231202;
    
    /** The flag vanuatu. */
    public static final int flag_vanuatu = 2131231203;
    
    /** The flag vatican city. */
    public static final int flag_vatican_city = 2131231204;
    
    /** The flag venezuela. */
    public static final int flag_venezuela = 2131231205;
    
    /** The flag vietnam. */
    public static final int flag_vietnam = 2131231206;
    
    /** The flag wallis and futuna. */
    public static final int flag_wallis_and_futuna = 2131231207;
    
    /** The flag yemen. */
    public static final int flag_yemen = 2131231208;
    
    /** The flag zambia. */
    public static final int flag_zambia = 2131231209;
    
    /** The flag zimbabwe. */
    public static final int flag_zimbabwe = 2131231210;

    /** The flag iraq. */
    public static final int flag_iraq = 2131231064;
    
    /** The flag netherlands antilles. */
    public static final int flag_netherlands_antilles = 2131231114;
    
    /** The flag serbia and montenegro. */
    public static final int flag_serbia_and_montenegro = 2131231157;
    
    /** The flag south georgia. */
    public static final int flag_south_georgia = 2131231167;
    
    /** The flag soviet union. */
    public static final int flag_soviet_union = 2131231170;
    
    /** The flag tibet. */
    public static final int flag_tibet = 2131231183;

    /** The abc cab background internal bg. */
    public static final int abc_cab_background_internal_bg = 2131230742;
    
    /** The abc cab background top material. */
    public static final int abc_cab_background_top_material = 2131230743;
    
    /** The abc cab background top mtrl alpha. */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    
    /** The abc vector test. */
    public static final int abc_vector_test = 2131230812;
    
    /** The abc ab share pack mtrl alpha. */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    
    /** The abc action bar item background material. */
    public static final int abc_action_bar_item_background_material = 2131230728;
    
    /** The abc btn borderless material. */
    public static final int abc_btn_borderless_material = 2131230729;
    
    /** The abc btn check material. */
    public static final int abc_btn_check_material = 2131230730;
    
    /** The abc btn check material anim. */
    public static final int abc_btn_check_material_anim = 2131230731;
    
    /** The abc btn check to on mtrl 000. */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    
    /** The abc btn check to on mtrl 015. */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    
    /** The abc btn colored material. */
    public static final int abc_btn_colored_material = 2131230734;
    
    /** The abc btn default mtrl shape. */
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    
    /** The abc btn radio material. */
    public static final int abc_btn_radio_material = 2131230736;
    
    /** The abc btn radio material anim. */
    public static final int abc_btn_radio_material_anim = 2131230737;
    
    /** The abc btn radio to on mtrl 000. */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    
    /** The abc btn radio to on mtrl 015. */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    
    /** The abc btn switch to on mtrl 00001. */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    
    /** The abc btn switch to on mtrl 00012. */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /** The abc dialog material background. */
    public static final int abc_dialog_material_background = 2131230746;
    
    /** The abc edit text material. */
    public static final int abc_edit_text_material = 2131230747;
    
    /** The abc ic ab back material. */
    public static final int abc_ic_ab_back_material = 2131230748;
    
    /** The abc ic arrow drop right black 24dp. */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    
    /** The abc ic clear material. */
    public static final int abc_ic_clear_material = 2131230750;
    
    /** The abc ic commit search api mtrl alpha. */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    
    /** The abc ic go search api material. */
    public static final int abc_ic_go_search_api_material = 2131230752;
    
    /** The abc ic menu copy mtrl am alpha. */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    
    /** The abc ic menu cut mtrl alpha. */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    
    /** The abc ic menu overflow material. */
    public static final int abc_ic_menu_overflow_material = 2131230755;
    
    /** The abc ic menu paste mtrl am alpha. */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    
    /** The abc ic menu selectall mtrl alpha. */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    
    /** The abc ic menu share mtrl alpha. */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    
    /** The abc ic search api material. */
    public static final int abc_ic_search_api_material = 2131230759;
    
    /** The abc ic star black 16dp. */
    public static final int abc_ic_star_black_16dp = 2131230760;
    
    /** The abc ic star black 36dp. */
    public static final int abc_ic_star_black_36dp = 2131230761;
    
    /** The abc ic star black 48dp. */
    public static final int abc_ic_star_black_48dp = 2131230762;
    
    /** The abc ic star half black 16dp. */
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    
    /** The abc ic star half black 36dp. */
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    
    /** The abc ic star half black 48dp. */
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    
    /** The abc ic voice search api material. */
    public static final int abc_ic_voice_search_api_material = 2131230766;
    
    /** The abc item background holo dark. */
    public static final int abc_item_background_holo_dark = 2131230767;
    
    /** The abc item background holo light. */
    public static final int abc_item_background_holo_light = 2131230768;
    
    /** The abc list divider material. */
    public static final int abc_list_divider_material = 2131230769;
    
    /** The abc list divider mtrl alpha. */
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    
    /** The abc list focused holo. */
    public static final int abc_list_focused_holo = 2131230771;
    
    /** The abc list longpressed holo. */
    public static final int abc_list_longpressed_holo = 2131230772;
    
    /** The abc list pressed holo dark. */
    public static final int abc_list_pressed_holo_dark = 2131230773;
    
    /** The abc list pressed holo light. */
    public static final int abc_list_pressed_holo_light = 2131230774;
    
    /** The abc list selector background transition holo dark. */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    
    /** The abc list selector background transition holo light. */
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    
    /** The abc list selector disabled holo dark. */
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    
    /** The abc list selector disabled holo light. */
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    
    /** The abc list selector holo dark. */
    public static final int abc_list_selector_holo_dark = 2131230779;
    
    /** The abc list selector holo light. */
    public static final int abc_list_selector_holo_light = 2131230780;
    
    /** The abc menu hardkey panel mtrl mult. */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    
    /** The abc popup background mtrl mult. */
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    
    /** The abc ratingbar indicator material. */
    public static final int abc_ratingbar_indicator_material = 2131230783;
    
    /** The abc ratingbar material. */
    public static final int abc_ratingbar_material = 2131230784;
    
    /** The abc ratingbar small material. */
    public static final int abc_ratingbar_small_material = 2131230785;
    
    /** The abc scrubber control off mtrl alpha. */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    
    /** The abc scrubber control to pressed mtrl 000. */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    
    /** The abc scrubber control to pressed mtrl 005. */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    
    /** The abc scrubber primary mtrl alpha. */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    
    /** The abc scrubber track mtrl alpha. */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    
    /** The abc seekbar thumb material. */
    public static final int abc_seekbar_thumb_material = 2131230791;
    
    /** The abc seekbar tick mark material. */
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    
    /** The abc seekbar track material. */
    public static final int abc_seekbar_track_material = 2131230793;
    
    /** The abc spinner mtrl am alpha. */
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    
    /** The abc spinner textfield background material. */
    public static final int abc_spinner_textfield_background_material = 2131230795;
    
    /** The abc switch thumb material. */
    public static final int abc_switch_thumb_material = 2131230796;
    
    /** The abc switch track mtrl alpha. */
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    
    /** The abc tab indicator material. */
    public static final int abc_tab_indicator_material = 2131230798;
    
    /** The abc tab indicator mtrl alpha. */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    
    /** The abc text cursor material. */
    public static final int abc_text_cursor_material = 2131230800;
    
    /** The abc text select handle left mtrl dark. */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    
    /** The abc text select handle left mtrl light. */
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    
    /** The abc text select handle middle mtrl dark. */
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    
    /** The abc text select handle middle mtrl light. */
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    
    /** The abc text select handle right mtrl dark. */
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    
    /** The abc text select handle right mtrl light. */
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    
    /** The abc textfield activated mtrl alpha. */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    
    /** The abc textfield default mtrl alpha. */
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    
    /** The abc textfield search activated mtrl alpha. */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    
    /** The abc textfield search default mtrl alpha. */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    
    /** The abc textfield search material. */
    public static final int abc_textfield_search_material = 2131230811;
    
    /** The abc control background material. */
    public static final int abc_control_background_material = 2131230745;

    /** The notification tile bg. */
    public static final int notification_tile_bg = 2131231292;
    
    /** The notify panel notification icon bg. */
    public static final int notify_panel_notification_icon_bg = 2131231293;

    /** The notification action background. */
    public static final int notification_action_background = 2131231282;
    
    /** The notification bg. */
    public static final int notification_bg = 2131231283;
    
    /** The notification bg low. */
    public static final int notification_bg_low = 2131231284;
    
    /** The notification bg low normal. */
    public static final int notification_bg_low_normal = 2131231285;
    
    /** The notification bg low pressed. */
    public static final int notification_bg_low_pressed = 2131231286;
    
    /** The notification bg normal. */
    public static final int notification_bg_normal = 2131231287;
    
    /** The notification bg normal pressed. */
    public static final int notification_bg_normal_pressed = 2131231288;
    
    /** The notification icon background. */
    public static final int notification_icon_background = 2131231289;
    
    /** The notification template icon bg. */
    public static final int notification_template_icon_bg = 2131231290;
    
    /** The notification template icon low bg. */
    public static final int notification_template_icon_low_bg = 2131231291;

    /** The btn radio off mtrl. */
    public static final int btn_radio_off_mtrl = 2131230890;
    
    /** The btn radio off to on mtrl animation. */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230891;
    
    /** The btn radio on mtrl. */
    public static final int btn_radio_on_mtrl = 2131230892;
    
    /** The btn radio on to off mtrl animation. */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230893;
    
    /** The btn checkbox checked mtrl. */
    public static final int btn_checkbox_checked_mtrl = 2131230886;
    
    /** The btn checkbox unchecked mtrl. */
    public static final int btn_checkbox_unchecked_mtrl = 2131230888;
    
    /** The btn checkbox checked to unchecked mtrl animation. */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230887;
    
    /** The btn checkbox unchecked to checked mtrl animation. */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230889;
}
