/*
 * Groups the tax figures of one line: base, value and rate for ICMS, ICMS ST and IPI, plus a base
 * and a value for the solidary ICMS ST entry. Every field is a boxed Double starting at 0.0 and is
 * read and written through plain getters and setters. The copy constructor lets a caller take a
 * snapshot of another instance and then change the copy through its setters without changing the
 * source.
 */
package calrimex.pedidosVendas;

public class _pedidosVendasComprasImpostos {

    public _pedidosVendasComprasImpostos() {
    }

    /**
     * Copies all eleven fields one by one; because Double is immutable, sharing the references is
     * enough to make the copy independent. A field added to the class must also be copied here, or
     * copies will keep its 0.0 default. A null argument throws NullPointerException.
     */
    public _pedidosVendasComprasImpostos(_pedidosVendasComprasImpostos d) {
        this.bcIcms = d.bcIcms;
        this.bcIcmsSt = d.bcIcmsSt;
        this.bcIpi = d.bcIpi;
        this.bcIcmsStsolidario = d.bcIcmsStsolidario;
        this.valorIcms = d.valorIcms;
        this.valorIcmsSt = d.valorIcmsSt;
        this.valorIpi = d.valorIpi;
        this.valorIcmsStSolidario = d.valorIcmsStSolidario;
        this.aliquotaIcms = d.aliquotaIcms;
        this.aliquotaIcmsSt = d.aliquotaIcmsSt;
        this.aliquotaIpi = d.aliquotaIpi;
    }

    /**
     * Bases, values and rates are stored separately, and nothing in the class derives a value from
     * a base and a rate, so callers must keep the three consistent themselves.
     */
    private Double bcIcms = 0.0;
    private Double bcIcmsSt = 0.0;
    private Double bcIpi = 0.0;
    private Double bcIcmsStsolidario = 0.0;
    private Double valorIcms = 0.0;
    private Double valorIcmsSt = 0.0;
    private Double valorIpi = 0.0;
    private Double valorIcmsStSolidario = 0.0;
    private Double aliquotaIcms = 0.0;
    private Double aliquotaIpi = 0.0;
    private Double aliquotaIcmsSt = 0.0;

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getAliquotaIcmsSt() {
        return aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(Double aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public Double getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(Double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public Double getBcIcms() {
        return bcIcms;
    }

    public void setBcIcms(Double bcIcms) {
        this.bcIcms = bcIcms;
    }

    public Double getBcIcmsSt() {
        return bcIcmsSt;
    }

    public void setBcIcmsSt(Double bcIcmsSt) {
        this.bcIcmsSt = bcIcmsSt;
    }

    public Double getBcIpi() {
        return bcIpi;
    }

    public void setBcIpi(Double bcIpi) {
        this.bcIpi = bcIpi;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(Double valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public Double getBcIcmsStsolidario() {
        return bcIcmsStsolidario;
    }

    public void setBcIcmsStsolidario(Double bcIcmsStsolidario) {
        this.bcIcmsStsolidario = bcIcmsStsolidario;
    }

    public Double getValorIcmsStSolidario() {
        return valorIcmsStSolidario;
    }

    public void setValorIcmsStSolidario(Double valorIcmsStSolidario) {
        this.valorIcmsStSolidario = valorIcmsStSolidario;
    }
}
