/*
 * Builds an in-memory table of country codes and names. Constructing a cidadesPaises clears the
 * public static arrayPaises list and fills it with one cidadesPaisesModel per country, each
 * pairing an int code with an upper-case Portuguese name. The data is reachable only through the
 * static field, not through the instance, so at least one instance must be created before the list
 * is read, or the list is empty. Because the list is shared, every construction replaces what all
 * readers see. Nothing here sorts, searches or indexes the list, so lookups by code or name are
 * left to whoever reads it.
 */
package calrimex.cidades;

import java.util.ArrayList;

/**
 * An instance carries no fields of its own and exists only so its constructor can run. The object
 * may be dropped right after creation, while the filled list stays reachable through the class.
 */
public class cidadesPaises {

    /**
     * Created once when the class loads and never reassigned by this class, so it stays empty
     * until the first construction. It is public and not final, so code elsewhere may add to it,
     * remove from it or reassign it, and a later construction clears and refills whatever list the
     * field then refers to. Each fill creates new model objects, so references kept from an
     * earlier fill are not the objects in the list afterwards, and comparing them with == gives
     * false.
     */
    public static ArrayList<cidadesPaisesModel> arrayPaises = new ArrayList<>();
    
    // Each new instance refills the shared static list with the whole country list.
    public cidadesPaises(){
        // Clearing before adding keeps the contents fixed however often the class is instantiated.
        // Without it, a second construction would append another full set, giving 486 entries with
        // every code twice. Constructing an instance while other code iterates this list with an
        // iterator or for-each loop changes the list under that loop, and ArrayList reports this
        // with a ConcurrentModificationException on the loop's next step.
        arrayPaises.clear();
        // There are 243 entries, from 132 up to 8907, so every construction leaves size() at 243.
        // The codes are unique and are added in
        // strictly ascending numeric order. Code that walks the list in order therefore gets them
        // sorted by code, and a new entry keeps that order only if it goes between its numeric
        // neighbours.
        arrayPaises.add( new cidadesPaisesModel(132,"AFEGANISTAO"));  
        // Names keep the long official form, with a qualifier after a comma as here. An exact
        // match on the short name ALBANIA finds nothing, so a search meant to accept short names
        // has to compare by prefix or containment.
        arrayPaises.add( new cidadesPaisesModel(175,"ALBANIA, REPUBLICA DA"));                
        arrayPaises.add( new cidadesPaisesModel(230,"ALEMANHA"));  
        // List order follows the code, not the name. BURKINA FASO at 310 sits between ALEMANHA and
        // ANDORRA, so a display meant to be alphabetical must sort by name itself.
        arrayPaises.add( new cidadesPaisesModel(310,"BURKINA FASO"));
        arrayPaises.add( new cidadesPaisesModel(370,"ANDORRA"));   
        arrayPaises.add( new cidadesPaisesModel(400,"ANGOLA"));   
        arrayPaises.add( new cidadesPaisesModel(418,"ANGUILLA")); 
        arrayPaises.add( new cidadesPaisesModel(434,"ANTIGUA E BARBUDA"));  
        arrayPaises.add( new cidadesPaisesModel(477,"ANTILHAS HOLANDESAS"));  
        arrayPaises.add( new cidadesPaisesModel(531,"ARABIA SAUDITA"));  
        arrayPaises.add( new cidadesPaisesModel(590,"ARGELIA"));         
        arrayPaises.add( new cidadesPaisesModel(639,"ARGENTINA"));
        arrayPaises.add( new cidadesPaisesModel(647,"ARMENIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(655,"ARUBA")); 
        arrayPaises.add( new cidadesPaisesModel(698,"AUSTRALIA"));        
        arrayPaises.add( new cidadesPaisesModel(728,"AUSTRIA")); 
        arrayPaises.add( new cidadesPaisesModel(736,"AZERBAIJAO, REPUBLICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(779,"BAHAMAS, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(809,"BAHREIN, ILHAS"));
        arrayPaises.add( new cidadesPaisesModel(817,"BANGLADESH"));        
        arrayPaises.add( new cidadesPaisesModel(833,"BARBADOS"));   
        arrayPaises.add( new cidadesPaisesModel(850,"BELARUS, REPUBLICA DA"));   
        arrayPaises.add( new cidadesPaisesModel(876,"BELGICA")); 
        arrayPaises.add( new cidadesPaisesModel(884,"BELIZE")); 
        arrayPaises.add( new cidadesPaisesModel(906,"BERMUDAS")); 
        arrayPaises.add( new cidadesPaisesModel(930,"MIANMAR (BIRMANIA)")); 
        arrayPaises.add( new cidadesPaisesModel(973,"BOLIVIA, ESTADO PLURINACIONAL DA")); 
        arrayPaises.add( new cidadesPaisesModel(981,"BOSNIA-HERZEGOVINA (REPUBLICA DA)")); 
        arrayPaises.add( new cidadesPaisesModel(1015,"BOTSUANA"));  
        // Worked lookup: scanning from index 0 for code 1058 reaches this entry at index 29 and
        // yields BRASIL. A scan for a code that is not in the table, such as 1059, runs through
        // all entries and finds nothing, so callers need a not-found branch.
        arrayPaises.add( new cidadesPaisesModel(1058,"BRASIL"));  
        arrayPaises.add( new cidadesPaisesModel(1082,"BRUNEI")); 
        arrayPaises.add( new cidadesPaisesModel(1112,"BULGARIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(1155,"BURUNDI")); 
        arrayPaises.add( new cidadesPaisesModel(1198,"BUTAO")); 
        arrayPaises.add( new cidadesPaisesModel(1279,"CABO VERDE, REPUBLICA DE")); 
        arrayPaises.add( new cidadesPaisesModel(1376,"CAYMAN, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(1414,"CAMBOJA"));   
        arrayPaises.add( new cidadesPaisesModel(1457,"CAMAROES")); 
        arrayPaises.add( new cidadesPaisesModel(1490,"CANADA")); 
        // Codes are not evenly spaced (1490, 1504, 1508, 1511 here), so no formula turns a code
        // into a list position. Code 1504 sits at index 39 only because of the entries before it,
        // and inserting one earlier shifts it.
        arrayPaises.add( new cidadesPaisesModel(1504,"GUERNSEY, ILHA DO CANAL (INCLUI ALDERNEY E SARK)")); 
        arrayPaises.add( new cidadesPaisesModel(1508,"JERSEY, ILHA DO CANAL")); 
        arrayPaises.add( new cidadesPaisesModel(1511,"CANARIAS, ILHAS"));  
        arrayPaises.add( new cidadesPaisesModel(1538,"CAZAQUISTAO, REPUBLICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(1546,"CATAR"));            
        arrayPaises.add( new cidadesPaisesModel(1589,"CHILE"));     
        arrayPaises.add( new cidadesPaisesModel(1600,"CHINA, REPUBLICA POPULAR"));    
        arrayPaises.add( new cidadesPaisesModel(1619,"FORMOSA (TAIWAN)"));     
        arrayPaises.add( new cidadesPaisesModel(1635,"CHIPRE"));    
        // Punctuation inside names is irregular: here there is no space before the parenthesis or
        // after the comma, while other names use ", ILHAS" with a space. Name comparisons
        // therefore depend on exact spacing unless both sides are normalised first.
        arrayPaises.add( new cidadesPaisesModel(1651,"COCOS(KEELING),ILHAS"));   
        arrayPaises.add( new cidadesPaisesModel(1694,"COLOMBIA"));    
        arrayPaises.add( new cidadesPaisesModel(1732,"COMORES, ILHAS"));
        // Two names start with CONGO: this one at 1775 and CONGO, REPUBLICA DEMOCRATICA DO at
        // 8885. A prefix or contains search on CONGO returns both, and only the code tells them
        // apart.
        arrayPaises.add( new cidadesPaisesModel(1775,"CONGO"));  
        arrayPaises.add( new cidadesPaisesModel(1830,"COOK, ILHAS"));  
        arrayPaises.add( new cidadesPaisesModel(1872,"COREIA (DO NORTE), REP.POP.DEMOCRATICA"));  
        arrayPaises.add( new cidadesPaisesModel(1902,"COREIA (DO SUL), REPUBLICA DA"));  
        arrayPaises.add( new cidadesPaisesModel(1937,"COSTA DO MARFIM"));  
        arrayPaises.add( new cidadesPaisesModel(1953,"CROACIA (REPUBLICA DA)")); 
        arrayPaises.add( new cidadesPaisesModel(1961,"COSTA RICA"));  
        arrayPaises.add( new cidadesPaisesModel(1988,"COVEITE")); 
        arrayPaises.add( new cidadesPaisesModel(1996,"CUBA")); 
        // BENIN at 2291 comes directly after CUBA at 1996, another place where code order and
        // alphabetical order part.
        arrayPaises.add( new cidadesPaisesModel(2291,"BENIN"));
        arrayPaises.add( new cidadesPaisesModel(2321,"DINAMARCA"));
        arrayPaises.add( new cidadesPaisesModel(2356,"DOMINICA,ILHA"));             
        arrayPaises.add( new cidadesPaisesModel(2399,"EQUADOR"));  
        arrayPaises.add( new cidadesPaisesModel(2402,"EGITO"));  
        arrayPaises.add( new cidadesPaisesModel(2437,"ERITREIA"));  
        arrayPaises.add( new cidadesPaisesModel(2445,"EMIRADOS ARABES UNIDOS"));   
        arrayPaises.add( new cidadesPaisesModel(2453,"ESPANHA")); 
        arrayPaises.add( new cidadesPaisesModel(2461,"ESLOVENIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(2470,"ESLOVACA, REPUBLICA")); 
        arrayPaises.add( new cidadesPaisesModel(2496,"ESTADOS UNIDOS")); 
        arrayPaises.add( new cidadesPaisesModel(2518,"ESTONIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(2534,"ETIOPIA")); 
        arrayPaises.add( new cidadesPaisesModel(2550,"FALKLAND (ILHAS MALVINAS)")); 
        arrayPaises.add( new cidadesPaisesModel(2593,"FEROE, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(2674,"FILIPINAS")); 
        arrayPaises.add( new cidadesPaisesModel(2712,"FINLANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(2755,"FRANCA")); 
        arrayPaises.add( new cidadesPaisesModel(2810,"GABAO")); 
        arrayPaises.add( new cidadesPaisesModel(2852,"GAMBIA")); 
        arrayPaises.add( new cidadesPaisesModel(2895,"GANA")); 
        arrayPaises.add( new cidadesPaisesModel(2917,"GEORGIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(2933,"GIBRALTAR")); 
        arrayPaises.add( new cidadesPaisesModel(2976,"GRANADA")); 
        arrayPaises.add( new cidadesPaisesModel(3018,"GRECIA")); 
        arrayPaises.add( new cidadesPaisesModel(3050,"GROENLANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(3093,"GUADALUPE")); 
        arrayPaises.add( new cidadesPaisesModel(3131,"GUAM")); 
        arrayPaises.add( new cidadesPaisesModel(3174,"GUATEMALA")); 
        arrayPaises.add( new cidadesPaisesModel(3255,"GUIANA FRANCESA")); 
        arrayPaises.add( new cidadesPaisesModel(3298,"GUINE")); 
        arrayPaises.add( new cidadesPaisesModel(3310,"GUINE-EQUATORIAL")); 
        arrayPaises.add( new cidadesPaisesModel(3344,"GUINE-BISSAU"));  
        arrayPaises.add( new cidadesPaisesModel(3379,"GUIANA")); 
        arrayPaises.add( new cidadesPaisesModel(3417,"HAITI")); 
        arrayPaises.add( new cidadesPaisesModel(3450,"HONDURAS")); 
        arrayPaises.add( new cidadesPaisesModel(3514,"HONG KONG")); 
        arrayPaises.add( new cidadesPaisesModel(3557,"HUNGRIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(3573,"IEMEN")); 
        arrayPaises.add( new cidadesPaisesModel(3595,"MAN, ILHA DE")); 
        arrayPaises.add( new cidadesPaisesModel(3611,"INDIA")); 
        arrayPaises.add( new cidadesPaisesModel(3654,"INDONESIA")); 
        arrayPaises.add( new cidadesPaisesModel(3697,"IRAQUE")); 
        arrayPaises.add( new cidadesPaisesModel(3727,"IRA, REPUBLICA ISLAMICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(3751,"IRLANDA")); 
        arrayPaises.add( new cidadesPaisesModel(3794,"ISLANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(3832,"ISRAEL")); 
        arrayPaises.add( new cidadesPaisesModel(3867,"ITALIA")); 
        arrayPaises.add( new cidadesPaisesModel(3913,"JAMAICA")); 
        arrayPaises.add( new cidadesPaisesModel(3964,"JOHNSTON, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(3999,"JAPAO")); 
        arrayPaises.add( new cidadesPaisesModel(4030,"JORDANIA")); 
        arrayPaises.add( new cidadesPaisesModel(4111,"KIRIBATI")); 
        // Several names are abbreviated with periods, as REP.POP.DEMOCR.DO is here, so a text
        // search for the spelled-out words misses these entries.
        arrayPaises.add( new cidadesPaisesModel(4200,"LAOS, REP.POP.DEMOCR.DO")); 
        arrayPaises.add( new cidadesPaisesModel(4235,"LEBUAN,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(4260,"LESOTO")); 
        arrayPaises.add( new cidadesPaisesModel(4278,"LETONIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(4316,"LIBANO")); 
        arrayPaises.add( new cidadesPaisesModel(4340,"LIBERIA")); 
        arrayPaises.add( new cidadesPaisesModel(4383,"LIBIA")); 
        arrayPaises.add( new cidadesPaisesModel(4405,"LIECHTENSTEIN")); 
        arrayPaises.add( new cidadesPaisesModel(4421,"LITUANIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(4456,"LUXEMBURGO")); 
        arrayPaises.add( new cidadesPaisesModel(4472,"MACAU")); 
        arrayPaises.add( new cidadesPaisesModel(4499,"MACEDONIA, ANT.REP.IUGOSLAVA")); 
        arrayPaises.add( new cidadesPaisesModel(4502,"MADAGASCAR")); 
        arrayPaises.add( new cidadesPaisesModel(4525,"MADEIRA, ILHA DA")); 
        arrayPaises.add( new cidadesPaisesModel(4553,"MALASIA")); 
        arrayPaises.add( new cidadesPaisesModel(4588,"MALAVI")); 
        arrayPaises.add( new cidadesPaisesModel(4618,"MALDIVAS")); 
        arrayPaises.add( new cidadesPaisesModel(4642,"MALI")); 
        arrayPaises.add( new cidadesPaisesModel(4677,"MALTA")); 
        arrayPaises.add( new cidadesPaisesModel(4723,"MARIANAS DO NORTE")); 
        arrayPaises.add( new cidadesPaisesModel(4740,"MARROCOS")); 
        arrayPaises.add( new cidadesPaisesModel(4766,"MARSHALL,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(4774,"MARTINICA")); 
        arrayPaises.add( new cidadesPaisesModel(4855,"MAURICIO")); 
        arrayPaises.add( new cidadesPaisesModel(4880,"MAURITANIA")); 
        arrayPaises.add( new cidadesPaisesModel(4885,"MAYOTTE (ILHAS FRANCESAS)")); 
        arrayPaises.add( new cidadesPaisesModel(4901,"MIDWAY, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(4936,"MEXICO")); 
        arrayPaises.add( new cidadesPaisesModel(4944,"MOLDAVIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(4952,"MONACO")); 
        arrayPaises.add( new cidadesPaisesModel(4979,"MONGOLIA")); 
        arrayPaises.add( new cidadesPaisesModel(4985,"MONTENEGRO")); 
        arrayPaises.add( new cidadesPaisesModel(4995,"MICRONESIA")); 
        arrayPaises.add( new cidadesPaisesModel(5010,"MONTSERRAT,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(5053,"MOCAMBIQUE")); 
        arrayPaises.add( new cidadesPaisesModel(5070,"NAMIBIA")); 
        arrayPaises.add( new cidadesPaisesModel(5088,"NAURU")); 
        arrayPaises.add( new cidadesPaisesModel(5118,"CHRISTMAS,ILHA (NAVIDAD)")); 
        arrayPaises.add( new cidadesPaisesModel(5177,"NEPAL")); 
        arrayPaises.add( new cidadesPaisesModel(5215,"NICARAGUA")); 
        arrayPaises.add( new cidadesPaisesModel(5258,"NIGER")); 
        arrayPaises.add( new cidadesPaisesModel(5282,"NIGERIA")); 
        arrayPaises.add( new cidadesPaisesModel(5312,"NIUE,ILHA")); 
        arrayPaises.add( new cidadesPaisesModel(5355,"NORFOLK,ILHA")); 
        arrayPaises.add( new cidadesPaisesModel(5380,"NORUEGA")); 
        arrayPaises.add( new cidadesPaisesModel(5428,"NOVA CALEDONIA")); 
        arrayPaises.add( new cidadesPaisesModel(5452,"PAPUA NOVA GUINE")); 
        arrayPaises.add( new cidadesPaisesModel(5487,"NOVA ZELANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(5517,"VANUATU")); 
        arrayPaises.add( new cidadesPaisesModel(5568,"OMA")); 
        arrayPaises.add( new cidadesPaisesModel(5665,"PACIFICO,ILHAS DO (POSSESSAO DOS EUA)")); 
        arrayPaises.add( new cidadesPaisesModel(5738,"PAISES BAIXOS (HOLANDA)")); 
        arrayPaises.add( new cidadesPaisesModel(5754,"PALAU")); 
        arrayPaises.add( new cidadesPaisesModel(5762,"PAQUISTAO")); 
        arrayPaises.add( new cidadesPaisesModel(5780,"PALESTINA")); 
        arrayPaises.add( new cidadesPaisesModel(5800,"PANAMA")); 
        arrayPaises.add( new cidadesPaisesModel(5860,"PARAGUAI")); 
        arrayPaises.add( new cidadesPaisesModel(5894,"PERU")); 
        arrayPaises.add( new cidadesPaisesModel(5932,"PITCAIRN,ILHA")); 
        arrayPaises.add( new cidadesPaisesModel(5991,"POLINESIA FRANCESA")); 
        arrayPaises.add( new cidadesPaisesModel(6033,"POLONIA, REPUBLICA DA")); 
        arrayPaises.add( new cidadesPaisesModel(6076,"PORTUGAL")); 
        arrayPaises.add( new cidadesPaisesModel(6114,"PORTO RICO")); 
        arrayPaises.add( new cidadesPaisesModel(6238,"QUENIA")); 
        arrayPaises.add( new cidadesPaisesModel(6254,"QUIRGUIZ, REPUBLICA")); 
        arrayPaises.add( new cidadesPaisesModel(6289,"REINO UNIDO")); 
        arrayPaises.add( new cidadesPaisesModel(6408,"REPUBLICA CENTRO-AFRICANA")); 
        arrayPaises.add( new cidadesPaisesModel(6475,"REPUBLICA DOMINICANA")); 
        arrayPaises.add( new cidadesPaisesModel(6602,"REUNIAO, ILHA")); 
        // ZIMBABUE at 6653 falls between REUNIAO and ROMENIA. When editing this table, place an
        // entry by its code, not by where its name would fall alphabetically.
        arrayPaises.add( new cidadesPaisesModel(6653,"ZIMBABUE")); 
        arrayPaises.add( new cidadesPaisesModel(6700,"ROMENIA")); 
        arrayPaises.add( new cidadesPaisesModel(6750,"RUANDA")); 
        arrayPaises.add( new cidadesPaisesModel(6769,"RUSSIA, FEDERACAO DA")); 
        arrayPaises.add( new cidadesPaisesModel(6777,"SALOMAO, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(6858,"SAARA OCIDENTAL")); 
        arrayPaises.add( new cidadesPaisesModel(6874,"EL SALVADOR")); 
        // SAMOA and SAMOA AMERICANA have the neighbouring codes 6904 and 6912, and a contains
        // search on SAMOA matches both. In the same way, NIGER matches NIGERIA, and GUINE matches
        // GUINE-EQUATORIAL and GUINE-BISSAU as well as itself.
        arrayPaises.add( new cidadesPaisesModel(6904,"SAMOA")); 
        arrayPaises.add( new cidadesPaisesModel(6912,"SAMOA AMERICANA")); 
        arrayPaises.add( new cidadesPaisesModel(6955,"SAO CRISTOVAO E NEVES,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(6971,"SAN MARINO")); 
        arrayPaises.add( new cidadesPaisesModel(7005,"SAO PEDRO E MIQUELON")); 
        arrayPaises.add( new cidadesPaisesModel(7056,"SAO VICENTE E GRANADINAS")); 
        arrayPaises.add( new cidadesPaisesModel(7102,"SANTA HELENA")); 
        arrayPaises.add( new cidadesPaisesModel(7153,"SANTA LUCIA")); 
        arrayPaises.add( new cidadesPaisesModel(7200,"SAO TOME E PRINCIPE, ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(7285,"SENEGAL")); 
        arrayPaises.add( new cidadesPaisesModel(7315,"SEYCHELLES")); 
        arrayPaises.add( new cidadesPaisesModel(7358,"SERRA LEOA")); 
        arrayPaises.add( new cidadesPaisesModel(7370,"SERVIA")); 
        arrayPaises.add( new cidadesPaisesModel(7412,"CINGAPURA")); 
        arrayPaises.add( new cidadesPaisesModel(7447,"SIRIA, REPUBLICA ARABE DA")); 
        arrayPaises.add( new cidadesPaisesModel(7480,"SOMALIA")); 
        arrayPaises.add( new cidadesPaisesModel(7501,"SRI LANKA")); 
        arrayPaises.add( new cidadesPaisesModel(7544,"SUAZILANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(7560,"AFRICA DO SUL")); 
        arrayPaises.add( new cidadesPaisesModel(7595,"SUDAO")); 
        // This name is written with an accented letter, while SUDAO in the entry just before it is
        // not. A comparison against the plain-letter spelling SUDAO DO SUL therefore does not
        // match it. In UTF-8 its 12 characters take 13 bytes. The compiler must also read this
        // source with the encoding it was saved in, or the letter is garbled in the stored name.
        arrayPaises.add( new cidadesPaisesModel(7600,"SUDÃO DO SUL")); 
        arrayPaises.add( new cidadesPaisesModel(7641,"SUECIA")); 
        arrayPaises.add( new cidadesPaisesModel(7676,"SUICA")); 
        arrayPaises.add( new cidadesPaisesModel(7706,"SURINAME")); 
        arrayPaises.add( new cidadesPaisesModel(7722,"TADJIQUISTAO, REPUBLICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(7765,"TAILANDIA")); 
        arrayPaises.add( new cidadesPaisesModel(7803,"TANZANIA, REP.UNIDA DA")); 
        arrayPaises.add( new cidadesPaisesModel(7820,"TERRITORIO BRIT.OC.INDICO")); 
        arrayPaises.add( new cidadesPaisesModel(7838,"DJIBUTI")); 
        arrayPaises.add( new cidadesPaisesModel(7889,"CHADE")); 
        arrayPaises.add( new cidadesPaisesModel(7919,"TCHECA, REPUBLICA")); 
        arrayPaises.add( new cidadesPaisesModel(7951,"TIMOR LESTE")); 
        arrayPaises.add( new cidadesPaisesModel(8001,"TOGO")); 
        arrayPaises.add( new cidadesPaisesModel(8052,"TOQUELAU,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(8109,"TONGA")); 
        arrayPaises.add( new cidadesPaisesModel(8150,"TRINIDAD E TOBAGO")); 
        arrayPaises.add( new cidadesPaisesModel(8206,"TUNISIA")); 
        arrayPaises.add( new cidadesPaisesModel(8230,"TURCAS E CAICOS,ILHAS")); 
        arrayPaises.add( new cidadesPaisesModel(8249,"TURCOMENISTAO, REPUBLICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(8273,"TURQUIA")); 
        arrayPaises.add( new cidadesPaisesModel(8281,"TUVALU")); 
        arrayPaises.add( new cidadesPaisesModel(8311,"UCRANIA")); 
        arrayPaises.add( new cidadesPaisesModel(8338,"UGANDA")); 
        arrayPaises.add( new cidadesPaisesModel(8451,"URUGUAI")); 
        arrayPaises.add( new cidadesPaisesModel(8478,"UZBEQUISTAO, REPUBLICA DO")); 
        arrayPaises.add( new cidadesPaisesModel(8486,"VATICANO, EST.DA CIDADE DO")); 
        arrayPaises.add( new cidadesPaisesModel(8508,"VENEZUELA")); 
        arrayPaises.add( new cidadesPaisesModel(8583,"VIETNA")); 
        // This entry and the next differ only inside the parentheses, so the codes 8630 and 8664
        // are the dependable way to tell the two apart.
        arrayPaises.add( new cidadesPaisesModel(8630,"VIRGENS,ILHAS (BRITANICAS)")); 
        arrayPaises.add( new cidadesPaisesModel(8664,"VIRGENS,ILHAS (E.U.A.)")); 
        arrayPaises.add( new cidadesPaisesModel(8702,"FIJI")); 
        arrayPaises.add( new cidadesPaisesModel(8737,"WAKE, ILHA")); 
        // Code 8885 is the second name starting with CONGO. Its code puts it near the end of the
        // list, at index 241, which is 190 positions after the other CONGO entry at index 51.
        arrayPaises.add( new cidadesPaisesModel(8885,"CONGO, REPUBLICA DEMOCRATICA DO")); 
        // The last add leaves the highest code, 8907, at index 242, which is size() minus one. The
        // constructor has no further steps, so once it returns the list is complete and needs no
        // more setup before it is read.
        arrayPaises.add( new cidadesPaisesModel(8907,"ZAMBIA"));        
    }
}
