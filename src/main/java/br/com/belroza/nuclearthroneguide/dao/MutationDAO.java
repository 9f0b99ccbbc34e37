/*
 * Contract for loading the full list of mutations, unfiltered.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.MutationDTO;

import java.util.List;

public interface MutationDAO {

    List<MutationDTO> getMutations();

}
